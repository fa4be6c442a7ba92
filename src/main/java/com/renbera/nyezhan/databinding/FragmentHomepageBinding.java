/*
 * Holds final, non-null typed references to the homepage's twelve named views, each set once by
 * the constructor from the views a subclass passes in. The constructor's parameters run
 * alphabetically by field name, not in layout order, so a subclass must pass each view in that
 * order. Two swapped views of the same type, such as two RecyclerViews, still compile but end up
 * under each other's names.
 */
package com.renbera.nyezhan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.csdn.roundview.RoundFrameLayout;

/**
 * Binding for R.layout.fragment_homepage: the banner and its three dots, the home lists, their
 * links and the feed ad container. The editor pick's views are looked up by id.
 */
public abstract class FragmentHomepageBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout feedContainer;

  /**
   * The three indicators are typed as plain View, so only View methods such as visibility or
   * background are reachable through them.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  /**
   * This binding sets no adapter or layout manager on these four RecyclerViews.
   */
  @NonNull
  public final RecyclerView rvManBookList;

  @NonNull
  public final RecyclerView rvRecentUpdates;

  @NonNull
  public final RecyclerView rvRemBookList;

  @NonNull
  public final RecyclerView rvWomanBookList;

  @NonNull
  public final TextView tvManMore;

  @NonNull
  public final TextView tvNewMore;

  @NonNull
  public final TextView tvRecommendMore;

  @NonNull
  public final ViewPager2 vpBanner;

  protected FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout feedContainer, View indicator1, View indicator2, View indicator3,
      RecyclerView rvManBookList, RecyclerView rvRecentUpdates, RecyclerView rvRemBookList,
      RecyclerView rvWomanBookList, TextView tvManMore, TextView tvNewMore,
      TextView tvRecommendMore, ViewPager2 vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedContainer = feedContainer;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.rvManBookList = rvManBookList;
    this.rvRecentUpdates = rvRecentUpdates;
    this.rvRemBookList = rvRemBookList;
    this.rvWomanBookList = rvWomanBookList;
    this.tvManMore = tvManMore;
    this.tvNewMore = tvNewMore;
    this.tvRecommendMore = tvRecommendMore;
    this.vpBanner = vpBanner;
  }
}
