package com.ixdezo.android_avocado.feature.home.asset_actions_dialog;

import Qi.g_2;

import Si.c_2;
import Si.d_2;
import Si.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base for AssetActionsBottomSheetFragment. Injection runs once on attach, and getContext hands
 * out a wrapper rather than the raw host context.
 */
public abstract class AssetActionsBottomSheetFragmentBase extends BottomSheetDialogFragment implements c_2 {

    private ContextWrapper contextWrapper;
    private boolean contextChecked;
    private volatile g_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    AssetActionsBottomSheetFragmentBase() {
    }

    /**
     * Lazily initializes the context wrapper for proper context management.
     */
    private void injectContextWrapper() {
        // The wrapper is created only once. Later calls keep the first wrapper, even after the
        // fragment attaches again.
        if (contextWrapper == null) {
            contextWrapper = g_2.b(super.getContext(), this);
            contextChecked = Mi.a_2.a(super.getContext());
        }
    }

    /**
     * Gets the component manager for dependency injection.
     * Creates it if it doesn't exist yet.
     */
    public final g_2 getComponentManager() {
        // Double-checked locking. componentManager is volatile, so a thread that sees it non-null
        // also sees it fully built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object g0() {
        return getComponentManager().g0();
    }

    /**
     * Creates a new component manager instance.
     */
    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless the earlier context check passed, so callers must
        // handle null.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        injectContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Performs dependency injection for this fragment, only once.
     */
    protected void injectFragment() {
        // The flag is set before the call, so a failure during injection is never retried.
        if (!injected) {
            injected = true;
            ((AssetActionsBottomSheetInjector) this.g0()).injectFragment((AssetActionsBottomSheetFragment) e_2.a(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(g_2.c(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Guards against a second attach with a different Activity than the one the wrapper was
        // built from.
        d_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        injectFragment();
    }
}
