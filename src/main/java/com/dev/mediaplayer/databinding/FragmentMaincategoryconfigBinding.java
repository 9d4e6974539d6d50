/*
 * Binds the fragment_maincategoryconfig layout, exposing the rvGroups list and two guidelines as
 * public final fields. The inflate overloads pass a component down the chain, taking the default
 * from DataBindingUtil when none is given. The chain ends at ViewDataBinding.inflateInternal with
 * R.layout.fragment_maincategoryconfig. bind does the same for a view that is already inflated and
 * casts the result. The class is abstract, and a concrete subclass passes the views to the
 * protected constructor in the order of its parameters.
 */
package com.dev.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.mediaplayer.R;

@SuppressWarnings("deprecation")
public abstract class FragmentMaincategoryconfigBinding extends ViewDataBinding {
  /**
   * guideline and guideline2 are ConstraintLayout helpers that only position other views. They are
   * exposed because the layout gives them ids.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView rvGroups;

  /**
   * Both Guideline parameters have the same type, so swapping them would compile and bind each
   * field to the other guideline.
   */
  protected FragmentMaincategoryconfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, Guideline guideline2, RecyclerView rvGroups) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.rvGroups = rvGroups;
  }

  @NonNull
  public static FragmentMaincategoryconfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaincategoryconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaincategoryconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaincategoryconfigBinding>inflateInternal(inflater, R.layout.fragment_maincategoryconfig, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMaincategoryconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and its layout_* attributes are
    // not applied yet.
    return ViewDataBinding.<FragmentMaincategoryconfigBinding>inflateInternal(inflater, R.layout.fragment_maincategoryconfig, null, false, component);
  }

  @NonNull
  public static FragmentMaincategoryconfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaincategoryconfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMaincategoryconfigBinding)bind(component, view, R.layout.fragment_maincategoryconfig);
  }
}
