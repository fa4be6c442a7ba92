package com.renbera.nyezhan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_splash_ad. The layout has no views with ids and declares no
 * variables.
 */
public abstract class ActivitySplashAdBinding extends ViewDataBinding {
  protected ActivitySplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
