package com.ixdezo.android_avocado.feature.vendors.success;

import Si.c_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.FullScreenDialogFragment;

/**
 * Hilt base: sets up the fragment's component context and injects the fragment once on attach.
 */
public abstract class BaseVendorPromoCodeSuccessFragment extends FullScreenDialogFragment implements c_2 {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile Qi.g_2 componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so both onAttach overloads inject only on the first call.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = Qi.g_2.b(super.getContext(), this);
            disableGetContextFix = Mi.a_2.a(super.getContext());
        }
    }

    public final Qi.g_2 componentManager() {
        // Double-checked locking; the volatile field makes the manager built under the lock
        // visible to other threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected Qi.g_2 createComponentManager() {
        return new Qi.g_2(this);
    }

    @Override
    public final Object g0() {
        return componentManager().g0();
    }

    protected void injectFragmentOnce() {
        if (!injected) {
            injected = true;
            ((VendorPromoCodeSuccessInjector) g0()).injectFragment(Si.e_2.<VendorPromoCodeSuccessFragment>a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the fix flag, read during context setup, is set;
        // before setup the flag is false.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragmentOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(Qi.g_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only on the first attach or when the cached context resolves to this same
        // activity.
        Si.d_2.d(componentContext == null || Qi.g_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragmentOnce();
    }
}
