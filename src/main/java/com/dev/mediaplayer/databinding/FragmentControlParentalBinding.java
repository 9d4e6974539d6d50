/*
 * Binds the fragment_control_parental layout, a form with an access-key text field inside a
 * TextInputLayout, two labels, accept and cancel buttons, and two guidelines. All eight views are
 * public final fields, assigned once by the protected constructor. Every inflate overload leads to
 * ViewDataBinding.inflateInternal with R.layout.fragment_control_parental, and any missing
 * component comes from DataBindingUtil.getDefaultComponent(). bind wraps a view that is already
 * inflated and casts the result to this type. The class is abstract, and a concrete subclass
 * passes in the views.
 */
package com.dev.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.mediaplayer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("deprecation")
public abstract class FragmentControlParentalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * The two Guideline fields are ConstraintLayout positioning helpers. They are never drawn, and
   * are exposed only because the layout gives them ids.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextInputLayout textAccesskeyLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextInputEditText txtAccessKey;

  /**
   * The view parameters are positional, so a subclass must pass them in exactly this order.
   * Swapping two views of the same type, such as btnAccept and btnCancel or textView and
   * textView2, would still compile but would bind the wrong views.
   */
  protected FragmentControlParentalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAccept, MaterialButton btnCancel, Guideline guideline3,
      Guideline guideline4, TextInputLayout textAccesskeyLayout, TextView textView, TextView textView2,
      TextInputEditText txtAccessKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.textAccesskeyLayout = textAccesskeyLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.txtAccessKey = txtAccessKey;
  }

  @NonNull
  public static FragmentControlParentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentControlParentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlParentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentControlParentalBinding>inflateInternal(inflater, R.layout.fragment_control_parental, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentControlParentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached; the caller decides where it goes.
    return ViewDataBinding.<FragmentControlParentalBinding>inflateInternal(inflater, R.layout.fragment_control_parental, null, false, component);
  }

  @NonNull
  public static FragmentControlParentalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlParentalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentControlParentalBinding)bind(component, view, R.layout.fragment_control_parental);
  }
}
