/*
 * Gives typed access to the rvSettings list in the fragment_main_settings layout. The inflate
 * overloads chain toward ViewDataBinding.inflateInternal with R.layout.fragment_main_settings, and
 * those without a component use DataBindingUtil.getDefaultComponent(). bind attaches to a view
 * that is already inflated and casts the binding it gets back. The list is stored once by the
 * protected constructor, which a concrete subclass calls after inflation.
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
public abstract class FragmentMainSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSettings;

  protected FragmentMainSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSettings = rvSettings;
  }

  @NonNull
  public static FragmentMainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A caller that passes a container with attachToRoot true gets back a binding whose root is
    // already added to that container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainSettingsBinding>inflateInternal(inflater, R.layout.fragment_main_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainSettingsBinding>inflateInternal(inflater, R.layout.fragment_main_settings, null, false, component);
  }

  @NonNull
  public static FragmentMainSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of a fragment_main_settings layout.
    return (FragmentMainSettingsBinding)bind(component, view, R.layout.fragment_main_settings);
  }
}
