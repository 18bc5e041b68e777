/*
 * Prepares a CreatePasswordFragment subclass for injection through CreateNewPasswordFragment's
 * injector. On attach the host context is wrapped once into componentContext and inject() runs
 * once, taking the injector from a component that componentManager() creates on first demand.
 * getContext(), onGetLayoutInflater() and getDefaultViewModelProviderFactory() then give callers
 * wrapped contexts and a view model factory tied to this fragment.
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

public abstract class Hilt_CreateNewPasswordFragment extends CreatePasswordFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Null until the first wrap; after that it is never replaced.
     */
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    /**
     * Volatile so the unlocked null test in componentManager() sees a complete object.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean contextFixApplied;
    private boolean injected = false;

    /**
     * The null test keeps the first wrapper across repeated attaches.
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
        // Makes a new wrapper on each call, from the inflater and this fragment, not the stored
        // componentContext.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * The locked retest handles two threads that both passed the unlocked test: only the first one
     * creates the manager.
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
     * Called once per instance, from componentManager() under the lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Marked before injecting, so the call from the second onAttach overload is skipped.
            this.injected = true;
            ((CreateNewPasswordFragment_GeneratedInjector) generatedComponent())
                    .injectCreateNewPasswordFragment((CreateNewPasswordFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Super's factory is given to DefaultViewModelFactories.getFragmentFactory together with
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // First use creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only when super.getContext() is null and contextFixApplied is false, which is its value
        // until the first wrap.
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
        // This throws when a wrapper is already stored and FragmentComponentManager.findActivity
        // reports a different activity from the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // androidx runs onAttach(Activity) from this super call when there is a host activity, so
        // the two lines below then find their work done.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
