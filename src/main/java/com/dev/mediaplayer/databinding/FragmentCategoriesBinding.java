/*
 * Binds the fragment_categories layout, whose only exposed view is the rvCategories list. The
 * one-argument inflate goes through the two-argument form with a null root, and the three-argument
 * form goes through the four-argument one. Both paths end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_categories. bind(view) attaches to a view that is already inflated, using the
 * same default component. A concrete subclass provides the RecyclerView through the protected
 * constructor.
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
public abstract class FragmentCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategories;

  protected FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategories = rvCategories;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so it must be attached by the caller, for example when a
    // fragment returns it as its view.
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, null, false, component);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_categories layout, because that
    // layout id selects the binding class.
    return (FragmentCategoriesBinding)bind(component, view, R.layout.fragment_categories);
  }
}
