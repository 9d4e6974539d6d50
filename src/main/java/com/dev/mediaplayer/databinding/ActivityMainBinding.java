/*
 * Exposes the toolbar view of the activity_main layout as a typed field, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each short
 * inflate or bind overload forwards to its deprecated twin with the default binding component, and
 * those twins call the ViewDataBinding helpers with R.layout.activity_main. A concrete subclass
 * supplies the toolbar through the protected constructor.
 */
package com.dev.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.mediaplayer.R;

/**
 * Binding for activity_main: the toolbar the activity installs as its action bar. The fragment
 * container below it (fl_main_activity) is found by id and is not a binding field.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it keeps pointing at the view found while binding;
   * callers never need to look it up by id.
   */
  @NonNull
  public final Toolbar toolbar;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false; with no parent, the
    // layout root's own layout attributes are not applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and turns it into a binding through the registered
    // mapper; the type argument only fixes the return type.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a subclass of this type for R.layout.activity_main;
    // any other binding would throw ClassCastException here.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
