/*
 * Exposes the single image view of the cardviewmenucatalog page layout, with static factories that
 * inflate the layout or wrap an already inflated view. The plain overloads add the default binding
 * component and forward to deprecated ones, which pass R.layout.cardviewmenucatalog to
 * ViewDataBinding. The mapper then builds the concrete subclass, which fills the field through the
 * protected constructor.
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

/**
 * Binding for cardviewmenucatalog, a ViewPager2 page: its root and image are match_parent.
 */
@SuppressWarnings("deprecation")
public abstract class CardviewmenucatalogBinding extends ViewDataBinding {
  /**
   * Final and set once, so it keeps pointing at the mapped image.
   */
  @NonNull
  public final ImageView imgMenuCatalog;

  /**
   * The concrete subclass passes 0 for _localFieldCount because nothing in this layout is
   * observed.
   */
  protected CardviewmenucatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMenuCatalog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenuCatalog = imgMenuCatalog;
  }

  @NonNull
  public static CardviewmenucatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's match_parent sizes cannot be resolved against a parent, so the
    // three-argument overload with the pager's parent suits this page.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardviewmenucatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false applies the root's match_parent layout params and
    // leaves adding the page to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewmenucatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and gets the binding from the mapper; the type argument only types
    // the result.
    return ViewDataBinding.<CardviewmenucatalogBinding>inflateInternal(inflater, R.layout.cardviewmenucatalog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardviewmenucatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardviewmenucatalogBinding>inflateInternal(inflater, R.layout.cardviewmenucatalog, null, false, component);
  }

  @NonNull
  public static CardviewmenucatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewmenucatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns this type for R.layout.cardviewmenucatalog.
    return (CardviewmenucatalogBinding)bind(component, view, R.layout.cardviewmenucatalog);
  }
}
