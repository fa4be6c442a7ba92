/*
 * Produces the bookshelf binding from an inflated NestedScrollView. mapBindings fills four slots:
 * root at 0, feed_container at 1, rv_bookshelf at 2 and btnMarkRead at 3. The private constructor
 * reorders them into the parent's button, container, list order, clears the root's tag, records
 * the binding on the root and marks it dirty. The model is stored without refreshing any view.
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

public class FragmentBookshelfBindingImpl extends FragmentBookshelfBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.feed_container, 1);
    sViewsWithIds.put(R.id.rv_bookshelf, 2);
    sViewsWithIds.put(R.id.btnMarkRead, 3);
  }

  private final NestedScrollView mboundView0;

  private long mDirtyFlags = -1;

  public FragmentBookshelfBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 is the root plus the three ids registered above, so it must grow if an id is
    // added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentBookshelfBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3], (RoundFrameLayout) bindings[1], (RecyclerView) bindings[2]);
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the tag mapBindings read from the root so it does not remain on the view.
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
    // Nothing is observed, so any field change is reported as not handled.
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
