package com.renbera.nyezhan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_favorite_list. The layout has no views with ids and declares no
 * variables.
 */
public abstract class ActivityFavoriteListBinding extends ViewDataBinding {
  protected ActivityFavoriteListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
