/*
 * Links the comic detail layout's views to typed fields and holds the layout variable m.
 * mapBindings fills an array of fifteen view slots from the root using the id-to-slot table. The
 * private constructor hands those slots to the super constructor and links the root to this
 * binding. Nothing is bound from m, so a binding pass only clears the dirty flags that
 * invalidateAll sets.
 */
package com.renbera.nyezhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.csdn.roundview.RoundFrameLayout;
import com.csdn.roundview.RoundImageView;
import com.renbera.nyezhan.ComRoundLinearLayout;
import com.renbera.nyezhan.R;
import com.renbera.nyezhan.base.BaseViewModel;

public class ActivityComicDetailBindingImpl extends ActivityComicDetailBinding {
  /**
   * The layout has no included layouts, so null is passed for them.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot order follows the layout; slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvScroll, 3);
    sViewsWithIds.put(R.id.ivCover, 4);
    sViewsWithIds.put(R.id.tvStatus, 5);
    sViewsWithIds.put(R.id.llRating, 6);
    sViewsWithIds.put(R.id.tvScore, 7);
    sViewsWithIds.put(R.id.tvDesc, 8);
    sViewsWithIds.put(R.id.btnFav, 9);
    sViewsWithIds.put(R.id.ivFav, 10);
    sViewsWithIds.put(R.id.tvFav, 11);
    sViewsWithIds.put(R.id.btnStartRead, 12);
    sViewsWithIds.put(R.id.rvChapterList, 13);
    sViewsWithIds.put(R.id.feed_container, 14);
  }

  private final LinearLayout mboundView0;

  /**
   * All bits are set, so the binding counts as pending from the start; invalidateAll in the
   * constructor then replaces this with a single bit.
   */
  private long mDirtyFlags = -1;

  public ActivityComicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: the root plus the fourteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityComicDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the name order of the super constructor's parameters.
    super(bindingComponent, root, 0, (ComRoundLinearLayout) bindings[9], (ComRoundLinearLayout) bindings[12], (RoundFrameLayout) bindings[14], (ImageView) bindings[1], (RoundImageView) bindings[4], (ImageView) bindings[10], (LinearLayout) bindings[6], (RecyclerView) bindings[13], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[7], (NestedScrollView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
    // Slot 0 holds the root LinearLayout; its tag is cleared, and setRootTag then links the root
    // view to this binding.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Marks a rebind as needed; hasPendingBindings reports true until executeBindings clears the
      // flag.
      mDirtyFlags = 0x2L;
    }
    // Schedules the binding pass that ends in executeBindings.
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
    // Only variable id 1 is taken; its value is cast to BaseViewModel, so a value of another type
    // throws ClassCastException. Any other id returns false.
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
    // Stores only; no expression reads M.
    this.mM = M;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since zero local fields were passed up, so no change is
    // ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to apply, a binding pass only clears the flags.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
