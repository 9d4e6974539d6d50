/*
 * Gives typed access to the three views of the cardviewmenucatalogsettings card and the static
 * entry points that inflate or bind it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.cardviewmenucatalogsettings, and both bind
 * overloads end in ViewDataBinding.bind, so the concrete subclass registered for that layout
 * builds the object. The overloads without a component argument supply DataBindingUtil's default
 * component before delegating.
 */
package com.dev.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.mediaplayer.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the cardviewmenucatalogsettings row: the catalog image and its change and delete
 * buttons.
 */
@SuppressWarnings("deprecation")
public abstract class CardviewmenucatalogsettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton imgDelete;

  @NonNull
  public final ImageView imgMenuCatalog;

  @NonNull
  public final MaterialButton imgUpdate;

  /**
   * The view fields are final and set only here; a subclass passes them in the order imgDelete,
   * imgMenuCatalog, imgUpdate, which need not match where the views sit in the layout.
   */
  protected CardviewmenucatalogsettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton imgDelete, ImageView imgMenuCatalog,
      MaterialButton imgUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgMenuCatalog = imgMenuCatalog;
    this.imgUpdate = imgUpdate;
  }

  @NonNull
  public static CardviewmenucatalogsettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, so the card is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardviewmenucatalogsettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewmenucatalogsettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardviewmenucatalogsettingsBinding>inflateInternal(inflater, R.layout.cardviewmenucatalogsettings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardviewmenucatalogsettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the card detached, and the caller must add binding.getRoot()
    // to a parent itself.
    return ViewDataBinding.<CardviewmenucatalogsettingsBinding>inflateInternal(inflater, R.layout.cardviewmenucatalogsettings, null, false, component);
  }

  @NonNull
  public static CardviewmenucatalogsettingsBinding bind(@NonNull View view) {
    // view must be the root of an inflated cardviewmenucatalogsettings layout for the lookup and
    // cast below to produce this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewmenucatalogsettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardviewmenucatalogsettingsBinding)bind(component, view, R.layout.cardviewmenucatalogsettings);
  }
}
