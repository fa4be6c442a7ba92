/*
 * Creates the fragment_bei binding from an inflated NestedScrollView tree. mapBindings collects
 * seven views, the root at slot 0 and the six id-registered views at slots 1 to 6. The private
 * constructor passes them to the parent in its parameter order and then marks everything dirty.
 * Setting the model only stores it, and executeBindings just resets the flags.
 */
package com.renbera.nyezhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.csdn.roundview.RoundFrameLayout;
import com.renbera.nyezhan.R;
import com.renbera.nyezhan.base.BaseViewModel;

public class FragmentBeiBindingImpl extends FragmentBeiBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots follow this list, not the parent's parameters: btnNew is slot 2 but goes first, and
    // tvTitle is slot 1 but goes last.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.btnNew, 2);
    sViewsWithIds.put(R.id.tvRecentLabel, 3);
    sViewsWithIds.put(R.id.feed_container, 4);
    sViewsWithIds.put(R.id.rvPhrases, 5);
    sViewsWithIds.put(R.id.tvEmpty, 6);
  }

  private final NestedScrollView mboundView0;

  private long mDirtyFlags = -1;

  public FragmentBeiBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentBeiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The four TextView slots 1, 2, 3 and 6 must stay matched to tvTitle, btnNew, tvRecentLabel
    // and tvEmpty, because a mix-up would still compile.
    super(bindingComponent, root, 0, (TextView) bindings[2], (RoundFrameLayout) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[1]);
    this.mboundView0 = (NestedScrollView) bindings[0];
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 1 is accepted, and the value is cast to BaseViewModel, so another type throws
    // ClassCastException.
    boolean variableSet = true;
    if (1 == variableId) {
      setM((com.renbera.nyezhan.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable BaseViewModel M) {
    this.mM = M;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
