/*
 * Gives typed access to the icon and name views of the cardviewcategory layout, and static
 * factories that inflate it or wrap an already inflated view. Short overloads add the default
 * binding component and forward to deprecated ones. Those pass R.layout.cardviewcategory to
 * ViewDataBinding, which lets the registered mapper build the concrete subclass that calls the
 * protected constructor.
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
 * Binding for the cardviewcategory row: a main category's icon and name.
 */
@SuppressWarnings("deprecation")
public abstract class CardviewcategoryBinding extends ViewDataBinding {
  /**
   * Final and assigned once, so it keeps referring to the image found during binding.
   */
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtCategory;

  /**
   * _localFieldCount is the number of observed fields; the concrete subclass passes 0.
   */
  protected CardviewcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView txtCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.txtCategory = txtCategory;
  }

  @NonNull
  public static CardviewcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the card is returned detached and must be
    // added to a parent by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardviewcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list's parent with attachToRoot false lets the card's layout attributes be
    // resolved without adding it yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only sets the return type; inflateInternal creates the binding through the
    // mapper.
    return ViewDataBinding.<CardviewcategoryBinding>inflateInternal(inflater, R.layout.cardviewcategory, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardviewcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardviewcategoryBinding>inflateInternal(inflater, R.layout.cardviewcategory, null, false, component);
  }

  @NonNull
  public static CardviewcategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewcategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from R.layout.cardviewcategory; the cast assumes the mapper
    // returns this type for that id.
    return (CardviewcategoryBinding)bind(component, view, R.layout.cardviewcategory);
  }
}
