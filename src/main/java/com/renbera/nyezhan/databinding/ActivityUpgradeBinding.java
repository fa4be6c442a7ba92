package com.renbera.nyezhan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_upgrade. The layout has no views with ids and declares no
 * variables.
 */
public abstract class ActivityUpgradeBinding extends ViewDataBinding {
  protected ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
