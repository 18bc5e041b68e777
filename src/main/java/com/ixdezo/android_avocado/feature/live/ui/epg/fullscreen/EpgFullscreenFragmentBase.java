/*
 * Base navigation fragment that injects dependencies into EpgFullscreenFragment when it is
 * attached. initContext stores a wrapper from Qi.g_2.b once. inject() then casts the object from
 * g0() to EpgFullscreenFragment_GeneratedInjector and injects the fragment a single time. The
 * component manager behind g0() is created lazily under a lock. getContext, the layout inflater
 * and the ViewModel factory all depend on this wrapper and manager state.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen;

import app.model.util.AssetsNavigationFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class EpgFullscreenFragmentBase extends AssetsNavigationFragment implements Si.c_2 {
    private ContextWrapper contextWrapper;
    /**
     * Declared volatile so a read outside the lock never sees a partly constructed manager.
     */
    private volatile Qi.g_2 componentManager;
    private final Object componentLock = new Object();
    /**
     * Stores the result of Mi.a_2.a. Before attach, getContext returns null unless this is true.
     */
    private boolean injected = false;
    /**
     * This guard makes repeated onAttach calls inject only the first time.
     */
    private boolean injectedOnce = false;

    private void initContext() {
        if (this.contextWrapper == null) {
            // Only the first call sets the wrapper, and onAttach(Activity) later checks against
            // it.
            this.contextWrapper = Qi.g_2.b(super.getContext(), this);
            this.injected = Mi.a_2.a(super.getContext());
        }
    }

    protected Qi.g_2 createComponentManager() {
        return new Qi.g_2(this);
    }

    protected void inject() {
        if (!this.injectedOnce) {
            // The flag is set before injecting, so reentry during injection cannot run it again.
            this.injectedOnce = true;
            ((EpgFullscreenFragment_GeneratedInjector) g0()).injectEpgFullscreenFragment((EpgFullscreenFragment) Si.e_2.a(this));
        }
    }

    @Override
    public final Object g0() {
        return componentManager().g0();
    }

    @Override
    public Context getContext() {
        // Returns null with no host and a false flag. Otherwise it returns the lazily built
        // wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach(context) may itself reach onAttach(Activity) in androidx Fragment, which
        // makes these calls guarded repeats.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the context returned by Qi.g_2.c.
        return result.cloneInContext(Qi.g_2.c(result, this));
    }

    // Lazily creates the component manager with double-checked locking.
    public final Qi.g_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // The first attach sees a null wrapper and leaves sameActivity true. Only a second attach
        // to a different activity flips it.
        if (contextWrapper != null && Qi.g_2.d(contextWrapper) != activity) {
            sameActivity = false;
        }
        Si.d_2.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
