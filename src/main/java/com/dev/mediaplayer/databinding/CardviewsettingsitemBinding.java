/*
 * Wraps the cardviewsettingsitem layout and exposes its check box and item-name label as final
 * fields, so callers reach them without looking views up. Every inflate overload ends in the
 * four-argument form, which passes R.layout.cardviewsettingsitem to
 * ViewDataBinding.inflateInternal. bind instead wraps a view that is already inflated and casts
 * what ViewDataBinding.bind returns. Overloads without a component parameter take it from
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete subclass supplies
 * the views through the protected constructor.
 */
package com.dev.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.mediaplayer.R;

/**
 * The non-deprecated overloads call the deprecated component-taking ones, so deprecation warnings
 * are silenced for the whole class rather than at each call.
 */
@SuppressWarnings("deprecation")
public abstract class CardviewsettingsitemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView txtItemName;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The two views are stored once here, and
   * their final fields are never reassigned afterwards.
   */
  protected CardviewsettingsitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView txtItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.txtItemName = txtItemName;
  }

  @NonNull
  public static CardviewsettingsitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardviewsettingsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewsettingsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardviewsettingsitemBinding>inflateInternal(inflater, R.layout.cardviewsettingsitem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardviewsettingsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached root view, and the caller must add it
    // to a parent. The layout_* attributes on the XML root are not applied until then.
    return ViewDataBinding.<CardviewsettingsitemBinding>inflateInternal(inflater, R.layout.cardviewsettingsitem, null, false, component);
  }

  @NonNull
  public static CardviewsettingsitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewsettingsitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardviewsettingsitemBinding)bind(component, view, R.layout.cardviewsettingsitem);
  }
}
