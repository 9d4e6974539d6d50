/*
 * Gives typed access to the single name text of the cardviewfilmcategory layout, with static
 * factories that inflate it or wrap an existing view inflated from it. Short overloads pass the
 * default binding component on to deprecated ones, which hand R.layout.cardviewfilmcategory to
 * ViewDataBinding. The registered mapper then builds the concrete subclass, which supplies the
 * text view through the protected constructor.
 */
package com.dev.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.mediaplayer.R;

/**
 * Binding for the cardviewfilmcategory row: the category name only.
 */
@SuppressWarnings("deprecation")
public abstract class CardviewfilmcategoryBinding extends ViewDataBinding {
  /**
   * Final and set once, so it keeps pointing at the text view found while binding.
   */
  @NonNull
  public final TextView txtCategory;

  /**
   * The concrete subclass passes 0 for _localFieldCount because nothing in this layout is
   * observed.
   */
  protected CardviewfilmcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCategory = txtCategory;
  }

  @NonNull
  public static CardviewfilmcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the card is returned detached, without its root layout attributes
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardviewfilmcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving the parent with attachToRoot false resolves layout params while leaving insertion to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewfilmcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and gets the binding from the mapper; the type argument
    // only types the return value.
    return ViewDataBinding.<CardviewfilmcategoryBinding>inflateInternal(inflater, R.layout.cardviewfilmcategory, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardviewfilmcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardviewfilmcategoryBinding>inflateInternal(inflater, R.layout.cardviewfilmcategory, null, false, component);
  }

  @NonNull
  public static CardviewfilmcategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewfilmcategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns this type for R.layout.cardviewfilmcategory.
    return (CardviewfilmcategoryBinding)bind(component, view, R.layout.cardviewfilmcategory);
  }
}
