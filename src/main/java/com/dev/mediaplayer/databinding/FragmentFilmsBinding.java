/*
 * Binds the fragment_films layout and exposes only its rvFilms list. The shorter inflate and bind
 * overloads fill in DataBindingUtil.getDefaultComponent(). Inflation then reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_films, and binding reaches
 * ViewDataBinding.bind with the same layout id. A concrete subclass supplies the RecyclerView
 * through the protected constructor, which stores it once.
 */
package com.dev.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.mediaplayer.R;

@SuppressWarnings("deprecation")
public abstract class FragmentFilmsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFilms;

  protected FragmentFilmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilms = rvFilms;
  }

  @NonNull
  public static FragmentFilmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the form a fragment usually calls with its container and false. The container only
    // supplies layout parameters, and the fragment manager attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilmsBinding>inflateInternal(inflater, R.layout.fragment_films, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFilmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilmsBinding>inflateInternal(inflater, R.layout.fragment_films, null, false, component);
  }

  @NonNull
  public static FragmentFilmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, which relies on view being the root of a fragment_films
    // layout.
    return (FragmentFilmsBinding)bind(component, view, R.layout.fragment_films);
  }
}
