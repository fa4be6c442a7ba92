/*
 * Holds typed references to the main layout's page container and bottom tab bar;
 * ActivityMainBindingImpl finds both views and passes them to this constructor, which stores them
 * once.
 */
package com.renbera.nyezhan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_main: the page container and the bottom tab bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TabLayout tabBar;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TabLayout tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tabBar = tabBar;
  }
}
