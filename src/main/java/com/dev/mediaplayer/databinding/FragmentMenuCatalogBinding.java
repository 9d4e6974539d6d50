/*
 * Binds the fragment_menu_catalog layout, holding its ViewPager2 and TabLayout as public final
 * fields. The class holds both views but does not connect the tabs to the pager. Inflate calls
 * pass through the overload chain to ViewDataBinding.inflateInternal with
 * R.layout.fragment_menu_catalog. bind wraps a view that is already inflated and casts the result.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * passes both views in through the protected constructor.
 */
package com.dev.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dev.mediaplayer.R;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("deprecation")
public abstract class FragmentMenuCatalogBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 menuPager;

  @NonNull
  public final TabLayout menuTabLayout;

  /**
   * menuPager comes before menuTabLayout in the parameter list, and the views are stored once
   * without being reassigned.
   */
  protected FragmentMenuCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 menuPager, TabLayout menuTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuPager = menuPager;
    this.menuTabLayout = menuTabLayout;
  }

  @NonNull
  public static FragmentMenuCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMenuCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuCatalogBinding>inflateInternal(inflater, R.layout.fragment_menu_catalog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMenuCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view has no parent, so the caller must attach it.
    return ViewDataBinding.<FragmentMenuCatalogBinding>inflateInternal(inflater, R.layout.fragment_menu_catalog, null, false, component);
  }

  @NonNull
  public static FragmentMenuCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_menu_catalog layout for this cast to
    // succeed.
    return (FragmentMenuCatalogBinding)bind(component, view, R.layout.fragment_menu_catalog);
  }
}
