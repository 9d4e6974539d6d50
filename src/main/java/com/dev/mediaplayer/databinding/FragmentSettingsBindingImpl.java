/*
 * Binds the settings form: a LinearLayout root in slot 0 and eight id views in slots 1 to 8. The
 * public constructor maps the root into a nine-slot array. The private one passes the slots to
 * FragmentSettingsBinding in that constructor's parameter order, which differs from slot order. A
 * single dirty bit, set by invalidateAll and cleared by executeBindings, is the only state. No
 * variables or observed fields are accepted.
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
 * Hand-written in the shape the databinding compiler generates for layout/fragment_settings.
 * The root is bindings[0]; the views with ids follow in layout order. No variables.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, and each text input layout's edit text takes the next slot,
        // e.g. user layout 1, user text 2.
        sViewsWithIds.put(R.id.textUserLayout, 1);
        sViewsWithIds.put(R.id.txtUser, 2);
        sViewsWithIds.put(R.id.textPasswordLayout, 3);
        sViewsWithIds.put(R.id.txtPassword, 4);
        sViewsWithIds.put(R.id.textLocationLayout, 5);
        sViewsWithIds.put(R.id.txtLocation, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
        sViewsWithIds.put(R.id.btnAccept, 8);
    }

    @NonNull private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set means a rebind is pending from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is accept 8, cancel 7, then layouts for location 5, password 3, user 1, then texts
        // location 6, password 4, user 2. Casting a slot to the wrong type fails at runtime.
        super(bindingComponent, root, 0,
                (com.google.android.material.button.MaterialButton) bindings[8],
                (com.google.android.material.button.MaterialButton) bindings[7],
                (com.google.android.material.textfield.TextInputLayout) bindings[5],
                (com.google.android.material.textfield.TextInputLayout) bindings[3],
                (com.google.android.material.textfield.TextInputLayout) bindings[1],
                (com.google.android.material.textfield.TextInputEditText) bindings[6],
                (com.google.android.material.textfield.TextInputEditText) bindings[4],
                (com.google.android.material.textfield.TextInputEditText) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one dirty bit and queues a rebind; executeBindings then only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings has run under the same lock.
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all there is to do, so a pending rebind does not change the form's
        // text.
        synchronized (this) { mDirtyFlags = 0; }
        // nothing to bind: the layout has no variables or expressions
    }
}
