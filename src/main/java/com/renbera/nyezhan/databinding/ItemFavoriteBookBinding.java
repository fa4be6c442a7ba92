package com.renbera.nyezhan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_favorite_book. The layout has no views with ids and declares no
 * variables.
 */
public abstract class ItemFavoriteBookBinding extends ViewDataBinding {
  protected ItemFavoriteBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
