/*
 * Binds the fragment_menu_catalog_settings layout, whose exposed views are a floating add button
 * and the rvMenuCatalog list. Both are public final fields, set once by the protected constructor
 * that a concrete subclass calls. The inflate overloads fill in a missing component from
 * DataBindingUtil.getDefaultComponent() and end at ViewDataBinding.inflateInternal with
 * R.layout.fragment_menu_catalog_settings. bind takes a view that is already inflated and casts
 * the result of ViewDataBinding.bind to this type.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("deprecation")
public abstract class FragmentMenuCatalogSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingAdd;

  @NonNull
  public final RecyclerView rvMenuCatalog;

  /**
   * The floating button is passed before the list. The two have different types, so passing them
   * in the wrong order fails to compile instead of binding the wrong view.
   */
  protected FragmentMenuCatalogSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton floatingAdd, RecyclerView rvMenuCatalog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingAdd = floatingAdd;
    this.rvMenuCatalog = rvMenuCatalog;
  }

  @NonNull
  public static FragmentMenuCatalogSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMenuCatalogSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to the given container straight away; false only borrows the
    // container's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuCatalogSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuCatalogSettingsBinding>inflateInternal(inflater, R.layout.fragment_menu_catalog_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMenuCatalogSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false produces a detached view whose root layout_* attributes
    // are not yet applied.
    return ViewDataBinding.<FragmentMenuCatalogSettingsBinding>inflateInternal(inflater, R.layout.fragment_menu_catalog_settings, null, false, component);
  }

  @NonNull
  public static FragmentMenuCatalogSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuCatalogSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by R.layout.fragment_menu_catalog_settings, so view must be that
    // layout's root.
    return (FragmentMenuCatalogSettingsBinding)bind(component, view, R.layout.fragment_menu_catalog_settings);
  }
}
