/*
 * Gives typed access to fragment_main's views: two extended floating action buttons and the
 * rvGroups RecyclerView. It also holds the static entry points that inflate or bind that layout.
 * All inflate overloads reach ViewDataBinding.inflateInternal with R.layout.fragment_main, and
 * both bind overloads reach ViewDataBinding.bind, so the concrete subclass for that layout builds
 * the instance. The overloads without a component argument pass DataBindingUtil's default
 * component.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding for fragment_main: the grid of main categories and the settings and refresh buttons.
 * The refresh button starts gone; the fragment shows it once categories arrive.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton floatingActionButton;

  @NonNull
  public final ExtendedFloatingActionButton floatingActionButtonRefresh;

  @NonNull
  public final RecyclerView rvGroups;

  /**
   * Fields are final and assigned only here; a subclass passes floatingActionButton,
   * floatingActionButtonRefresh, then rvGroups, regardless of their layout order.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton floatingActionButton,
      ExtendedFloatingActionButton floatingActionButtonRefresh, RecyclerView rvGroups) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButton = floatingActionButton;
    this.floatingActionButtonRefresh = floatingActionButtonRefresh;
    this.rvGroups = rvGroups;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false leave the result detached, so the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_main layout for the lookup and cast below to
    // yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
