/*
 * Exposes the views and model slot of the fragment_bei layout, together with static factories.
 * inflate creates the view tree from R.layout.fragment_bei, and bind wraps a view that already
 * exists; the overloads without a component use DataBindingUtil's default. The constructor is the
 * only place the six view fields are assigned, and mM changes only through the subclass's setM.
 */
package com.renbera.nyezhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.csdn.roundview.RoundFrameLayout;
import com.renbera.nyezhan.R;
import com.renbera.nyezhan.base.BaseViewModel;

public abstract class FragmentBeiBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNew;

  @NonNull
  public final RoundFrameLayout feedContainer;

  @NonNull
  public final RecyclerView rvPhrases;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRecentLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getM and written by the subclass's setM, which is abstract here.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Four parameters are TextViews, so swapping their order would still compile but assign the
   * wrong views.
   */
  protected FragmentBeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNew, RoundFrameLayout feedContainer, RecyclerView rvPhrases, TextView tvEmpty,
      TextView tvRecentLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNew = btnNew;
    this.feedContainer = feedContainer;
    this.rvPhrases = rvPhrases;
    this.tvEmpty = tvEmpty;
    this.tvRecentLabel = tvRecentLabel;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentBeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies its
    // layout parameters.
    return ViewDataBinding.<FragmentBeiBinding>inflateInternal(inflater, R.layout.fragment_bei, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is not attached anywhere.
    return ViewDataBinding.<FragmentBeiBinding>inflateInternal(inflater, R.layout.fragment_bei, null, false, component);
  }

  public static FragmentBeiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeiBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view rather than inflating, and casts the result to this abstract type.
    return (FragmentBeiBinding)bind(component, view, R.layout.fragment_bei);
  }
}
