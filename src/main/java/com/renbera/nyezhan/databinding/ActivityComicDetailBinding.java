/*
 * Abstract binding for the activity_comic_detail layout, holding fourteen views and a bindable
 * BaseViewModel m whose setter a subclass supplies. The views include the chapter RecyclerView and
 * round containers from com.csdn.roundview and from the app package. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_comic_detail, and bind wraps a view
 * already inflated from that layout.
 */
package com.renbera.nyezhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.csdn.roundview.RoundFrameLayout;
import com.csdn.roundview.RoundImageView;
import com.renbera.nyezhan.ComRoundLinearLayout;
import com.renbera.nyezhan.R;
import com.renbera.nyezhan.base.BaseViewModel;

public abstract class ActivityComicDetailBinding extends ViewDataBinding {
  /**
   * btnFav and btnStartRead are ComRoundLinearLayout containers rather than Button views, so click
   * handling goes through the layout itself.
   */
  public final ComRoundLinearLayout btnFav;

  public final ComRoundLinearLayout btnStartRead;

  public final RoundFrameLayout feedContainer;

  public final ImageView ivBack;

  public final RoundImageView ivCover;

  public final ImageView ivFav;

  public final LinearLayout llRating;

  @Bindable
  protected BaseViewModel mM;

  public final RecyclerView rvChapterList;

  public final TextView tvDesc;

  public final TextView tvFav;

  public final TextView tvScore;

  /**
   * Despite the tv prefix this is a NestedScrollView, a scrolling container, not a TextView.
   */
  public final NestedScrollView tvScroll;

  public final TextView tvStatus;

  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical field order; a subclass must pass each view at its
   * position, and same-typed neighbours such as tvDesc, tvFav and tvScore would compile in any
   * order.
   */
  protected ActivityComicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRoundLinearLayout btnFav, ComRoundLinearLayout btnStartRead, RoundFrameLayout feedContainer,
      ImageView ivBack, RoundImageView ivCover, ImageView ivFav, LinearLayout llRating,
      RecyclerView rvChapterList, TextView tvDesc, TextView tvFav, TextView tvScore,
      NestedScrollView tvScroll, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFav = btnFav;
    this.btnStartRead = btnStartRead;
    this.feedContainer = feedContainer;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivFav = ivFav;
    this.llRating = llRating;
    this.rvChapterList = rvChapterList;
    this.tvDesc = tvDesc;
    this.tvFav = tvFav;
    this.tvScore = tvScore;
    this.tvScroll = tvScroll;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_comic_detail and returns the binding that the data-binding
    // library builds for it, cast to this type.
    return ViewDataBinding.<ActivityComicDetailBinding>inflateInternal(inflater, R.layout.activity_comic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back detached and without a
    // parent's layout params.
    return ViewDataBinding.<ActivityComicDetailBinding>inflateInternal(inflater, R.layout.activity_comic_detail, null, false, component);
  }

  public static ActivityComicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_comic_detail; a view from another
    // layout yields a different binding type.
    return (ActivityComicDetailBinding)bind(component, view, R.layout.activity_comic_detail);
  }
}
