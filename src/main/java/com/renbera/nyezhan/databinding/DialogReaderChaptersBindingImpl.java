/*
 * Builds the reader chapters dialog binding from an inflated view tree. mapBindings fills an
 * eight-slot array, with the root RelativeLayout at slot 0 and the seven id-registered views at
 * slots 1 to 7. The private constructor casts each slot to its widget type in the parent's
 * parameter order and then marks the binding dirty. The model can be set, yet executeBindings
 * writes nothing to the views.
 */
package com.renbera.nyezhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.csdn.roundview.RoundImageView;
import com.renbera.nyezhan.R;
import com.renbera.nyezhan.base.BaseViewModel;

public class DialogReaderChaptersBindingImpl extends DialogReaderChaptersBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers differ from the parent's parameter order: iv_close is slot 3 but is passed
    // second after header, and tv_title is slot 2 but is passed last.
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.iv_cover, 4);
    sViewsWithIds.put(R.id.tv_book_name, 5);
    sViewsWithIds.put(R.id.tv_chapter_count, 6);
    sViewsWithIds.put(R.id.rv_chapters, 7);
  }

  private final RelativeLayout mboundView0;

  /**
   * Holds -1 until the constructor's invalidateAll sets 0x2; executeBindings sets it to 0, after
   * which hasPendingBindings is false.
   */
  private long mDirtyFlags = -1;

  public DialogReaderChaptersBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogReaderChaptersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[3], (RoundImageView) bindings[4], (RecyclerView) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2]);
    this.mboundView0 = (RelativeLayout) bindings[0];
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
    // No observable fields are registered, so every change report is ignored.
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
