/*
 * Holds the fragment_chapters layout's rvChapters list so a caller can work with it directly. The
 * inflate overloads form a chain: the ones without a component pass
 * DataBindingUtil.getDefaultComponent() on, and the deprecated ones call
 * ViewDataBinding.inflateInternal with R.layout.fragment_chapters. The bind pair wraps an existing
 * view in the same way and casts the result. The RecyclerView is set once in the protected
 * constructor, which a concrete subclass calls.
 */
package com.dev.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.mediaplayer.R;

@SuppressWarnings("deprecation")
public abstract class FragmentChaptersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChapters;

  protected FragmentChaptersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChapters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChapters = rvChapters;
  }

  @NonNull
  public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChaptersBinding>inflateInternal(inflater, R.layout.fragment_chapters, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent, so root is null and attachToRoot is false, and the view comes
    // back unattached.
    return ViewDataBinding.<FragmentChaptersBinding>inflateInternal(inflater, R.layout.fragment_chapters, null, false, component);
  }

  @NonNull
  public static FragmentChaptersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChaptersBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.fragment_chapters, so view should be the root of that layout
    // for the cast to succeed.
    return (FragmentChaptersBinding)bind(component, view, R.layout.fragment_chapters);
  }
}
