/*
 * Adds Hilt injection to an abstract fragment whose view-model type is left to subclasses. On
 * attach, the fragment wraps its host context with FragmentComponentManager, then injects itself
 * once through the generated component, which componentManager creates lazily. getContext and
 * onGetLayoutInflater both hand out Hilt-wrapped contexts, so anything inflated or resolved from
 * this fragment sees its component. View models come from the Hilt fragment factory, which wraps
 * the superclass default factory.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseSnackbarFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SuperPowerB2BPromoFragmentBase<VM extends BaseViewModel> extends BaseSnackbarFragment<VM> implements GeneratedComponentManager {
    /**
     * Cached wrapper around the host context. It is built on first attach and kept afterwards, so
     * later calls reuse it.
     */
    private ContextWrapper context;
    /**
     * Records the FragmentGetContextFix flag; getContext uses it to decide what to return once the
     * host context is gone.
     */
    private boolean contextChecked;
    private final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked locking in componentManager never publishes a half-built
     * manager to another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    /**
     * Builds the wrapper only once; a second attach keeps the first wrapper, which
     * onAttach(Activity) checks against the new activity.
     */
    private void ensureContextWrapper() {
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Both onAttach overloads can run for a single attach, and each calls inject; the flag makes
     * member injection happen only on the first call.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SuperPowerB2BPromoFragment_GeneratedInjector) generatedComponent()).injectSuperPowerB2BPromoFragment((SuperPowerB2BPromoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context2) {
        super.onAttach(context2);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is cloned over a Hilt wrapper, so views inflated through it can reach this
        // fragment's component.
        LayoutInflater onGetLayoutInflater2 = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater2.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater2, this));
    }

    @Override
    public Context getContext() {
        // A null base context with the flag unset means the fragment is detached, so null is
        // returned; with the flag set, the cached wrapper is returned even after detach.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.context;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.context;
        boolean z = true;
        // The check only fails when a wrapper already exists and belongs to a different activity,
        // for example a retained fragment being reattached elsewhere.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        // checkState throws IllegalStateException when the condition is false, which stops the
        // attach before a second injection.
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
