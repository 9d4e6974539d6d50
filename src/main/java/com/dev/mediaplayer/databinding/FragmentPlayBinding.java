/*
 * Binds the fragment_play layout, whose only exposed view is the Media3 PlayerView in
 * exoPlayerView. Inflation overloads pass a component, the default from DataBindingUtil when none
 * is given, down to ViewDataBinding.inflateInternal with R.layout.fragment_play. bind wraps a view
 * that is already inflated and casts the result. This class does not attach a player to the
 * PlayerView, so it shows nothing until a caller gives it one.
 */
package com.dev.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.dev.mediaplayer.R;

@SuppressWarnings("deprecation")
public abstract class FragmentPlayBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView exoPlayerView;

  /**
   * The PlayerView is stored once in a final field, and _localFieldCount goes on to
   * ViewDataBinding.
   */
  protected FragmentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView exoPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayerView = exoPlayerView;
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayBinding>inflateInternal(inflater, R.layout.fragment_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the view comes back without a parent.
    return ViewDataBinding.<FragmentPlayBinding>inflateInternal(inflater, R.layout.fragment_play, null, false, component);
  }

  @NonNull
  public static FragmentPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_play layout.
    return (FragmentPlayBinding)bind(component, view, R.layout.fragment_play);
  }
}
