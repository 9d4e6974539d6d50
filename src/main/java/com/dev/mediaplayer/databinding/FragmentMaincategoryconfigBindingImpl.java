/*
 * Builds the concrete binding for fragment_maincategoryconfig, a ConstraintLayout with two
 * guidelines and the rvGroups RecyclerView. The public constructor maps the tree once into four
 * slots, passes the three id views to the base class in slot order, clears the root's tag and
 * stores the binding on it. With no variables, invalidateAll and executeBindings only set and
 * clear mDirtyFlags under the instance lock.
 */
package com.dev.mediaplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dev.mediaplayer.R;

/**
 * Hand-written in the shape the databinding compiler generates for layout/fragment_maincategoryconfig.
 * The root is bindings[0]; the views with ids follow in layout order. No variables.
 */
public class FragmentMaincategoryconfigBindingImpl extends FragmentMaincategoryconfigBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * guideline is slot 1, guideline2 slot 2 and rvGroups slot 3; slot 0 holds the root.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.rvGroups, 3);
    }

    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All ones means hasPendingBindings is true before invalidateAll lowers it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMaincategoryconfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is one root slot plus three id slots, so index 3 is the highest allowed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMaincategoryconfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here base order and slot order agree, giving 1, 2, 3; the casts throw if the layout
        // changes a view's type.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.Guideline) bindings[1],
                (androidx.constraintlayout.widget.Guideline) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later lookup on this root view return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag reset runs, because no view depends on binding state.
        synchronized (this) { mDirtyFlags = 0; }
        // nothing to bind: the layout has no variables or expressions
    }
}
