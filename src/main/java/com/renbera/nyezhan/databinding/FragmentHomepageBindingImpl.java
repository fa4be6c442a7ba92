/*
 * Binds the homepage layout, whose root is a NestedScrollView, to the twelve view fields of its
 * base type. A static table gives each named view an index, and mapBindings fills a 13-slot array
 * by that table. The private constructor hands the slots to the base constructor and keeps the
 * root. No variables exist, so executeBindings writes nothing and only clears the dirty flag that
 * invalidateAll set.
 */
package com.renbera.nyezhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.csdn.roundview.RoundFrameLayout;
import com.renbera.nyezhan.R;

public class FragmentHomepageBindingImpl extends FragmentHomepageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 belongs to the root, so ids take 1 to 12. The size 13 passed to mapBindings must
        // stay one above the highest index, or the last view no longer fits in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpBanner, 1);
        sViewsWithIds.put(R.id.indicator1, 2);
        sViewsWithIds.put(R.id.indicator2, 3);
        sViewsWithIds.put(R.id.indicator3, 4);
        sViewsWithIds.put(R.id.tvRecommendMore, 5);
        sViewsWithIds.put(R.id.rvRemBookList, 6);
        sViewsWithIds.put(R.id.tvNewMore, 7);
        sViewsWithIds.put(R.id.rvRecentUpdates, 8);
        sViewsWithIds.put(R.id.tvManMore, 9);
        sViewsWithIds.put(R.id.rvManBookList, 10);
        sViewsWithIds.put(R.id.rvWomanBookList, 11);
        sViewsWithIds.put(R.id.feed_container, 12);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentHomepageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomepageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the index order:
        // feedContainer comes first and takes slot 12, and vpBanner comes last and takes slot 1.
        // Adding a view means a new table entry, a larger array and an argument in the matching
        // position.
        super(bindingComponent, root, 0
            , (RoundFrameLayout) bindings[12]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (ViewPager2) bindings[1]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
