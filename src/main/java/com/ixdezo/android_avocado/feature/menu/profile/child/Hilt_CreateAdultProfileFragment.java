/*
 * Prepares a plain androidx Fragment for injection through CreateAdultProfileFragment's injector.
 * Either onAttach overload wraps the host context once, then injects once through a component that
 * componentManager() builds lazily under a lock. getContext() returns the stored wrapper, building
 * it on demand, and onGetLayoutInflater() gives inflated views a fresh wrapper.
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

public abstract class Hilt_CreateAdultProfileFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    /**
     * Volatile, so a thread that reads it as non-null outside componentLock also sees the manager
     * fully built.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean contextFixApplied;
    private boolean injected = false;

    /**
     * Package-private: only classes in this package can extend it.
     */
    Hilt_CreateAdultProfileFragment() {
    }

    /**
     * Wraps only while no wrapper is stored, so a second attach keeps the first wrapper and the
     * flag read with it.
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
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * Double-checked locking. The outer test skips the lock once a manager exists. If two threads
     * both saw null, the second to take the lock finds the first one's manager, so
     * createComponentManager() runs once per instance.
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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Set before the injector runs, so a later attach through onAttach(Activity) or onAttach(Context) does not inject a
            // second time.
            this.injected = true;
            ((CreateAdultProfileFragment_GeneratedInjector) generatedComponent())
                    .injectCreateAdultProfileFragment((CreateAdultProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes super's factory to DefaultViewModelFactories.getFragmentFactory.
        // ViewModelProvider uses the result when it is built from this fragment without an
        // explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only when super.getContext() is null and the flag is unset. The flag is false until the
        // first wrap, so a null super result before then gives null.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentContext(). On a first attach it is null, so the check passes.
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // androidx's Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, so this line can run the overload above. Both calls below then do nothing.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
