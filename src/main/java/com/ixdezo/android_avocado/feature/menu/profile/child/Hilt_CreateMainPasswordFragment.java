/*
 * Prepares a CreatePasswordFragment subclass for injection through CreateMainPasswordFragment's
 * injector. Attaching stores one wrapper around the host context and injects once. The component
 * behind inject() comes from componentManager(), built lazily behind a lock. getContext() serves
 * the stored wrapper and onGetLayoutInflater() a fresh one.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The cast in inject() expects the runtime class to be CreateMainPasswordFragment.
 */
public abstract class Hilt_CreateMainPasswordFragment extends CreatePasswordFragment
        implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    /**
     * Volatile for the double-checked read in componentManager().
     */
    private volatile FragmentComponentManager componentManager;
    private boolean contextFixApplied;
    /**
     * Starts false; inject() sets it before running the injector.
     */
    private boolean injected = false;

    /**
     * Runs on every attach and on getContext(), but wraps only the first time, while
     * componentContext is null.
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
        // Returns a clone bound to the context that FragmentComponentManager.createContextWrapper returns. The
        // inflater from super is left unchanged.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * Double-checked locking: if two threads both see null, the one that locks second finds the
     * field set and creates nothing, so one manager exists per instance.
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
     * Only componentManager() calls this, while holding componentLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Flag first, so a second call from the other onAttach overload stops at the test
            // above.
            this.injected = true;
            ((CreateMainPasswordFragment_GeneratedInjector) generatedComponent())
                    .injectCreateMainPasswordFragment((CreateMainPasswordFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The result is the factory ViewModelProvider uses for this fragment when none is given.
        // Super's factory is handed in alongside this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, creating it on the first call.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the flag is set, the wrapper is returned even if super.getContext() has since become null.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Taken before the wrap below, so null marks a first attach and passes the check.
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // In androidx this super call runs onAttach(Activity) whenever the host has an activity.
        // ensureComponentContext() and inject() then find their work done.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
