/*
 * Builds the concrete binding for fragment_control_parental, a ConstraintLayout holding two
 * guidelines, two text views, a text input with its edit field, and cancel and accept buttons. The
 * public constructor maps the tree once into nine slots and passes eight of them to the base class
 * in that class's parameter order, not slot order. With no variables, the rebind cycle only
 * toggles mDirtyFlags. invalidateAll sets it and requests a rebind, and executeBindings clears it.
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
 * Hand-written in the shape the databinding compiler generates for layout/fragment_control_parental.
 * The root is bindings[0]; the views with ids follow in layout order. No variables.
 */
public class FragmentControlParentalBindingImpl extends FragmentControlParentalBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 follow the order of these puts; slot 0 is the root ConstraintLayout.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 1);
        sViewsWithIds.put(R.id.guideline4, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.textAccesskeyLayout, 5);
        sViewsWithIds.put(R.id.txtAccessKey, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
        sViewsWithIds.put(R.id.btnAccept, 8);
    }

    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All ones at construction means a rebind is reported as pending before invalidateAll sets it
     * to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentControlParentalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus eight id slots, so the highest index here, 8 for btnAccept, must
        // stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentControlParentalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is btnAccept, btnCancel, both guidelines, textAccesskeyLayout, both text
        // views, txtAccessKey, giving slots 8, 7, 1, 2, 5, 3, 4, 6; swapping two indices would
        // hand a view to the wrong field or fail its cast.
        super(bindingComponent, root, 0,
                (com.google.android.material.button.MaterialButton) bindings[8],
                (com.google.android.material.button.MaterialButton) bindings[7],
                (androidx.constraintlayout.widget.Guideline) bindings[1],
                (androidx.constraintlayout.widget.Guideline) bindings[2],
                (com.google.android.material.textfield.TextInputLayout) bindings[5],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (com.google.android.material.textfield.TextInputEditText) bindings[6]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag mapBindings relied on to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup on the view returns it.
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
        // No variable ids exist, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // nothing to bind: the layout has no variables or expressions
    }
}
