/*
 * Prepares a BaseFragment<VM> subclass for injection through EditAdultProfileFragment's injector.
 * On attach the host context is wrapped once and inject() runs once, using a component built on
 * demand by componentManager(). getContext() and onGetLayoutInflater() give callers and inflated
 * views wrapped contexts.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * VM only flows to BaseFragment. The cast in inject() requires an EditAdultProfileFragment at run
 * time.
 */
public abstract class Hilt_EditAdultProfileFragment<VM extends BaseViewModel> extends BaseFragment<VM>
        implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    /**
     * Volatile, pairing with componentLock in the double-checked read of componentManager().
     */
    private volatile FragmentComponentManager componentManager;
    private boolean contextFixApplied;
    /**
     * Set before the injector runs and never cleared, so injection happens at most once per
     * instance.
     */
    private boolean injected = false;

    /**
     * Builds the wrapper only if none exists. The flag is read in the same step and not refreshed.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone on a new wrapper made from this inflater; super's inflater keeps its
        // context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * If two threads pass the unlocked null test, the second one to lock sees the first one's
     * manager and keeps it.
     */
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

    /**
     * Invoked only from componentManager() while holding the lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Flag first, so a repeat call from the other onAttach overload stops at the test
            // above.
            this.injected = true;
            ((EditAdultProfileFragment_GeneratedInjector) generatedComponent())
                    .injectEditAdultProfileFragment((EditAdultProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories.getFragmentFactory combines the factory from super with this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only if super.getContext() is null and contextFixApplied is false. Once a wrap has set the
        // flag, the wrapper is returned regardless.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before the wrap below. It is null on a first attach, so the check passes.
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // When the host has an activity, androidx's super.onAttach(context) has already run
        // onAttach(Activity), leaving nothing for the two calls below.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
