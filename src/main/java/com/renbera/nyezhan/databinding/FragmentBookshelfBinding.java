/*
 * Holds the button, feed container and RecyclerView of the fragment_bookshelf layout together with
 * a model slot, and offers static ways to obtain an instance. Each inflate path ends in
 * inflateInternal with R.layout.fragment_bookshelf, and bind attaches to a view tree that already
 * exists. Calls that omit a component pass DataBindingUtil's default. The subclass supplies setM,
 * while getM reads mM here.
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

public abstract class FragmentBookshelfBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMarkRead;

  @NonNull
  public final RoundFrameLayout feedContainer;

  @NonNull
  public final RecyclerView rvBookshelf;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Assigns each view exactly once; the subclass calls this with views cast from its mapped slots
   * and a field count of 0.
   */
  protected FragmentBookshelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMarkRead, RoundFrameLayout feedContainer, RecyclerView rvBookshelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMarkRead = btnMarkRead;
    this.feedContainer = feedContainer;
    this.rvBookshelf = rvBookshelf;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, and the default component may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookshelfBinding>inflateInternal(inflater, R.layout.fragment_bookshelf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentBookshelfBinding>inflateInternal(inflater, R.layout.fragment_bookshelf, null, false, component);
  }

  public static FragmentBookshelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookshelfBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookshelfBinding)bind(component, view, R.layout.fragment_bookshelf);
  }
}
