/*
 * Holds the recommendation cell's cover and name views as final fields, set once by the
 * constructor, in the order ivCover, tvName, from views a subclass supplies.
 */
package com.renbera.nyezhan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundImageView;

/**
 * Binding for R.layout.item_recommendation, one book cell: its cover and its name.
 */
public abstract class ItemRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvName;

  protected ItemRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivCover, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
  }
}
