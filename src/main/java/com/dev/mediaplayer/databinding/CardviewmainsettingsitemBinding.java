/*
 * Provides typed access to the icon and name views of the cardviewmainsettingsitem layout, plus
 * static factories that inflate that layout or wrap a view already inflated from it. Each short
 * inflate or bind overload adds the default binding component and forwards to its deprecated twin.
 * That twin calls ViewDataBinding with R.layout.cardviewmainsettingsitem, and the mapper builds
 * the concrete subclass, which fills both fields through the protected constructor.
 */
package com.dev.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.mediaplayer.R;

/**
 * Binding for the cardviewmainsettingsitem row: a settings entry's icon and name.
 */
@SuppressWarnings("deprecation")
public abstract class CardviewmainsettingsitemBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it keeps referring to the mapped icon view.
   */
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtItemName;

  /**
   * The concrete subclass passes 0 for _localFieldCount, as this layout has no observed fields.
   */
  protected CardviewmainsettingsitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, TextView txtItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.txtItemName = txtItemName;
  }

  @NonNull
  public static CardviewmainsettingsitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the card is detached and its root layout
    // attributes go unapplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardviewmainsettingsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false gives the card correct layout params while the caller still
    // decides where it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewmainsettingsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only types the result; inflateInternal builds the binding through the
    // registered mapper.
    return ViewDataBinding.<CardviewmainsettingsitemBinding>inflateInternal(inflater, R.layout.cardviewmainsettingsitem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardviewmainsettingsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardviewmainsettingsitemBinding>inflateInternal(inflater, R.layout.cardviewmainsettingsitem, null, false, component);
  }

  @NonNull
  public static CardviewmainsettingsitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewmainsettingsitemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for views inflated from R.layout.cardviewmainsettingsitem; the cast relies on the
    // mapper returning this type for that id.
    return (CardviewmainsettingsitemBinding)bind(component, view, R.layout.cardviewmainsettingsitem);
  }
}
