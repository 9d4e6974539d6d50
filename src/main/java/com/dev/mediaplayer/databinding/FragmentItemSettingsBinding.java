/*
 * Wraps the fragment_item_settings layout and gives direct access to its rvItemsSettings list.
 * Each inflate overload either adds the default component from DataBindingUtil or passes
 * R.layout.fragment_item_settings to ViewDataBinding.inflateInternal. The bind pair follows the
 * same path for a view that is already inflated and casts the result. The RecyclerView is the only
 * view held, and it is set once by the protected constructor that a concrete subclass calls.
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
public abstract class FragmentItemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItemsSettings;

  protected FragmentItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItemsSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemsSettings = rvItemsSettings;
  }

  @NonNull
  public static FragmentItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemSettingsBinding>inflateInternal(inflater, R.layout.fragment_item_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root's layout_* attributes are ignored, and the
    // view returned has no parent.
    return ViewDataBinding.<FragmentItemSettingsBinding>inflateInternal(inflater, R.layout.fragment_item_settings, null, false, component);
  }

  @NonNull
  public static FragmentItemSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_item_settings layout, because the cast assumes the
    // binding found for this layout id is of this class.
    return (FragmentItemSettingsBinding)bind(component, view, R.layout.fragment_item_settings);
  }
}
