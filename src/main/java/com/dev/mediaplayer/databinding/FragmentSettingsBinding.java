/*
 * Holds the eight view references of the settings form and the static ways to obtain a binding for
 * it. The one-argument inflate and bind pass DataBindingUtil's default component. The overloads
 * taking a component call inflateInternal or the static bind with R.layout.fragment_settings,
 * which returns the binding for that layout. The fields are final and set once in the constructor,
 * from the views a subclass passes in.
 */
package com.dev.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.mediaplayer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_settings, the connection form (user, password, location) with its accept
 * and cancel buttons. It is shown both in a dialog and as a normal fragment.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextInputLayout textLocationLayout;

  @NonNull
  public final TextInputLayout textPasswordLayout;

  @NonNull
  public final TextInputLayout textUserLayout;

  @NonNull
  public final TextInputEditText txtLocation;

  @NonNull
  public final TextInputEditText txtPassword;

  @NonNull
  public final TextInputEditText txtUser;

  /**
   * Parameter order must match the argument order in FragmentSettingsBindingImpl, which passes
   * slots 8, 7, 5, 3, 1, 6, 4, 2. Swapping two parameters of the same type, such as btnAccept and
   * btnCancel, would still compile but bind the wrong views.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAccept, MaterialButton btnCancel, TextInputLayout textLocationLayout,
      TextInputLayout textPasswordLayout, TextInputLayout textUserLayout,
      TextInputEditText txtLocation, TextInputEditText txtPassword, TextInputEditText txtUser) {
    // A local field count of 0 means no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.textLocationLayout = textLocationLayout;
    this.textPasswordLayout = textPasswordLayout;
    this.textUserLayout = textUserLayout;
    this.txtLocation = txtLocation;
    this.txtPassword = txtPassword;
    this.txtUser = txtUser;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the new view is added to root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must attach the returned view itself.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_settings instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
