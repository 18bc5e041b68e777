/*
 * Prepares a BaseLoadingFragment<VM> subclass for injection through CreateProfileFragment's
 * injector. Each attach wraps the host context, once, into componentContext and calls inject().
 * inject() casts the lazily built component to the injector and hands it this fragment.
 * getContext() returns that stored wrapper, while onGetLayoutInflater() clones the inflater onto a
 * new one.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseLoadingFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * VM is only passed through to BaseLoadingFragment. The cast in inject() needs this to be a
 * CreateProfileFragment at run time.
 */
public abstract class Hilt_CreateProfileFragment<VM extends BaseViewModel> extends BaseLoadingFragment<VM>
        implements GeneratedComponentManagerHolder {
    /**
     * Set once by ensureComponentContext() and never cleared afterwards.
     */
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    /**
     * Volatile for the lock-free read in componentManager().
     */
    private volatile FragmentComponentManager componentManager;
    private boolean contextFixApplied;
    private boolean injected = false;

    /**
     * Reads super.getContext() twice, once for the wrapper and once for the flag, but only on the
     * first call.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: after creation no lock is taken. Before creation, the second test
     * inside the lock keeps two racing threads from each building a manager.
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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a new wrapper made from the inflater, separate from
        // componentContext.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * Reached only through componentManager(), which holds componentLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Guards against double injection when onAttach(Activity) and onAttach(Context) both run.
        if (!this.injected) {
            this.injected = true;
            ((CreateProfileFragment_GeneratedInjector) generatedComponent())
                    .injectCreateProfileFragment((CreateProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Combines super's factory with this fragment through
        // DefaultViewModelFactories.getFragmentFactory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: a call before attach sees super.getContext() as null and the flag still false,
        // so it returns null without wrapping.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach, when no wrapper exists. On later attaches it passes only if
        // FragmentComponentManager.findActivity of the stored wrapper is this activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Injection comes after super.onAttach and the wrap.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // androidx Fragment's onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, so the two lines below may find nothing left to do.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
