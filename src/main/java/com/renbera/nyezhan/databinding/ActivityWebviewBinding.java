/*
 * Holds the web layout's WebView, fixed at construction, and the bindable model field mM, which a
 * concrete subclass sets through setM.
 */
package com.renbera.nyezhan.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renbera.nyezhan.base.BaseViewModel;

/**
 * Binding for R.layout.activity_webview. It holds one variable, M (a BaseViewModel), and the
 * WebView.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @Bindable
  protected BaseViewModel mM;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setM(@Nullable BaseViewModel M);
}
