/*
 * Ties the web view layout to a model variable without writing any view property from it. The
 * public constructor lets mapBindings gather the root LinearLayout and the web view into a
 * two-slot array. The private constructor hands them on and then marks the binding dirty, and
 * executeBindings only clears the flags.
 */
package com.renbera.nyezhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.renbera.nyezhan.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and the web view goes to slot 1, which the private constructor casts to
     * WebView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webView, 1);
    }

    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, and the constructor's invalidateAll replaces it with 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1;

    public ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.webkit.WebView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value for id 1 that is not a BaseViewModel throws ClassCastException, and any
            // other id returns false.
            setM((com.renbera.nyezhan.base.BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable com.renbera.nyezhan.base.BaseViewModel M) {
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
