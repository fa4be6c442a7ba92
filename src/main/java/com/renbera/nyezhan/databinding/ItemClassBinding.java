/*
 * Holds the class-item row's cover image and two text views, each final and set once by the
 * constructor from views a subclass supplies in the order ivCover, tvName, tvTitle.
 */
package com.renbera.nyezhan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundImageView;

/**
 * Binding for R.layout.item_class, one book row of the find page.
 */
public abstract class ItemClassBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  protected ItemClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivCover, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }
}
