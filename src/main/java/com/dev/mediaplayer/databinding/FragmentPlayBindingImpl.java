/*
 * Binds the play layout, whose only id view is the media3 PlayerView in slot 1 under a FrameLayout
 * root in slot 0. The constructors first map the root into a two-slot array, then pass the player
 * view to the superclass and keep the root. A dirty bit set by invalidateAll and cleared by
 * executeBindings is the only state. No variable or field change is ever accepted.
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
 * Hand-written in the shape the databinding compiler generates for layout/fragment_play.
 * The root is bindings[0]; the views with ids follow in layout order. No variables.
 */
public class FragmentPlayBindingImpl extends FragmentPlayBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the player view; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.exoPlayerView, 1);
    }

    @NonNull private final android.widget.FrameLayout mboundView0;
    /**
     * All bits set means a rebind is pending before invalidateAll has run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus the one id view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.media3.ui.PlayerView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit and queues a rebind, so the first executeBindings only clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under.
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
        synchronized (this) { mDirtyFlags = 0; }
        // nothing to bind: the layout has no variables or expressions
    }
}
