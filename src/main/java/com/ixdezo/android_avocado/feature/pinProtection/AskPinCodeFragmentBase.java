package com.ixdezo.android_avocado.feature.pinProtection;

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

import com.ixdezo.android_avocado.base.BaseContentFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

/**
 * Base for AskPinCodeFragment. It wraps the host context and injects members once, on whichever
 * onAttach runs first.
 */
public abstract class AskPinCodeFragmentBase<VM extends BaseViewModel> extends BaseContentFragment<VM> implements c_2 {
    private ContextWrapper contextWrapper;
    private volatile g_2 componentManager;
    private final Object componentLock = new Object();
    private boolean disableGetContext = false;

    /**
     * Builds the wrapper on the first call only; later calls keep that first wrapper.
     */
    private void ensureComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = g_2.b(super.getContext(), this);
            this.disableGetContext = Mi.a_2.a(super.getContext());
        }
    }

    /**
     * Double-checked locking. componentManager is volatile, so other threads see a fully built
     * instance without locking on every call.
     */
    public final g_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public final Object g0() {
        return getComponentManager().g0();
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless disableGetContext was set by an earlier
        // ensureComponentContext.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(g_2.c(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a wrapper already exists and it belongs to an activity other than the one now
        // attaching.
        d_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    private boolean injected = false;

    // Injects the fragment's members only once
    protected void injectIfNeeded() {
        // The flag is set before the call, so when both onAttach overloads run, injection happens
        // only once.
        if (!this.injected) {
            this.injected = true;
            ((AskPinCodeFragmentComponent) g0()).injectFragment((AskPinCodeFragment) e_2.a(this));
        }
    }
}
