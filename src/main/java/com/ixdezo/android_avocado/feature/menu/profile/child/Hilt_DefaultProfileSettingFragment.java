/*
 * Prepares a plain androidx Fragment for injection through DefaultProfileSettingFragment's
 * injector. Attaching wraps the host context once and injects once, and the injector comes from a
 * component that componentManager() creates lazily. getContext() returns the stored wrapper, and
 * getDefaultViewModelProviderFactory() routes view models through DefaultViewModelFactories.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * inject() casts this to DefaultProfileSettingFragment, the class expected at run time.
 */
public abstract class Hilt_DefaultProfileSettingFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Guards only the creation step in componentManager().
     */
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean contextFixApplied;
    /**
     * Set once and never reset, so injection happens once per instance even across re-attaches.
     */
    private boolean injected = false;

    /**
     * Package-private, which limits subclasses to this package.
     */
    Hilt_DefaultProfileSettingFragment() {
    }

    private void ensureComponentContext() {
        // Null only before the first wrap, so later attaches and getContext() calls reuse it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated once, at the first wrap. It decides whether getContext() keeps returning the
            // wrapper after super.getContext() turns null.
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone gets its context from FragmentComponentManager.createContextWrapper. The inflater from super is
        // not changed.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * Example: threads A and B both find null. A locks and creates the manager, then B locks, sees
     * it set and skips creation. Once it is set, no lock is taken.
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
     * Called at most once per instance, from componentManager() under componentLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Marked first, so the call from the second onAttach overload returns at the test
            // above.
            this.injected = true;
            ((DefaultProfileSettingFragment_GeneratedInjector) generatedComponent())
                    .injectDefaultProfileSettingFragment((DefaultProfileSettingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first access builds the manager through componentManager().
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null is returned only when super.getContext() is null and the flag is false; otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before the wrap below, so a first attach passes the check with null.
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // androidx's onAttach(Context) runs onAttach(Activity) when the host has an activity. This
        // ensureComponentContext() and inject() then find their work done.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
