/*
 * Concrete binding for activity_add_phrase: the constructor collects the views with mapBindings,
 * hands them to the base class and schedules a first rebind. It has no variables and watches no
 * fields, so executeBindings only resets the dirty flag and writes nothing to any view.
 */
package com.renbera.nyezhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renbera.nyezhan.R;

public class ActivityAddPhraseBindingImpl extends ActivityAddPhraseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 17 follow the ids in this table; slot 0 is the root LinearLayout, hence 18
        // slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvSave, 2);
        sViewsWithIds.put(R.id.etComic, 3);
        sViewsWithIds.put(R.id.etCharacter, 4);
        sViewsWithIds.put(R.id.etContent, 5);
        sViewsWithIds.put(R.id.llColors, 6);
        sViewsWithIds.put(R.id.vColor0, 7);
        sViewsWithIds.put(R.id.vColor1, 8);
        sViewsWithIds.put(R.id.vColor2, 9);
        sViewsWithIds.put(R.id.vColor3, 10);
        sViewsWithIds.put(R.id.vColor4, 11);
        sViewsWithIds.put(R.id.llTags, 12);
        sViewsWithIds.put(R.id.tvTagHot, 13);
        sViewsWithIds.put(R.id.tvTagGentle, 14);
        sViewsWithIds.put(R.id.tvTagFunny, 15);
        sViewsWithIds.put(R.id.btnAddTag, 16);
        sViewsWithIds.put(R.id.tvPreview, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddPhraseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddPhraseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the id table, while argument order follows the base constructor,
        // so the two don't run in sequence: etCharacter is slot 4 but goes second, and etComic is
        // slot 3 but goes third. Editing either list means checking the other.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero marks a pending rebind; requestRebind schedules executeBindings, which
                // sets it back to 0.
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
        // No observable fields are watched, so no field change triggers a rebind.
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
