/*
 * Provides typed fields for the logo image and title text of the cardviewfilm layout, plus static
 * factories that inflate it or wrap a view already inflated from it. The non-deprecated overloads
 * add the default binding component and pass to deprecated ones, which call ViewDataBinding with
 * R.layout.cardviewfilm. The mapper then builds the concrete subclass, which fills the fields
 * through the protected constructor.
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
 * Binding for the cardviewfilm row: the film's logo and title.
 */
@SuppressWarnings("deprecation")
public abstract class CardviewfilmBinding extends ViewDataBinding {
  /**
   * Final and assigned once, so the reference stays valid as long as the binding does.
   */
  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final TextView txttitle;

  /**
   * The concrete subclass always passes 0 here, as this layout has no observed fields.
   */
  protected CardviewfilmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imglogo, TextView txttitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imglogo = imglogo;
    this.txttitle = txttitle;
  }

  @NonNull
  public static CardviewfilmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the card comes back detached with its root
    // layout attributes unapplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardviewfilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given and attachToRoot false, the card gets that parent's layout params but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewfilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only types the result; inflateInternal obtains the binding from the
    // mapper.
    return ViewDataBinding.<CardviewfilmBinding>inflateInternal(inflater, R.layout.cardviewfilm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardviewfilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardviewfilmBinding>inflateInternal(inflater, R.layout.cardviewfilm, null, false, component);
  }

  @NonNull
  public static CardviewfilmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewfilmBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from R.layout.cardviewfilm; the cast depends on the mapper returning
    // this type for that id.
    return (CardviewfilmBinding)bind(component, view, R.layout.cardviewfilm);
  }
}
