/*
 * Prepares a BaseFragment<VM> subclass for injection through EditKidsProfileFragment's injector.
 * Attaching stores one wrapper around the host context and injects once, using a component that
 * componentManager() creates lazily under componentLock. getContext() hands out the stored
 * wrapper, onGetLayoutInflater() a fresh one, and getDefaultViewModelProviderFactory() a factory
 * built by DefaultViewModelFactories.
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
 * VM is passed to BaseFragment unchanged; inject() casts this to EditKidsProfileFragment.
 */
public abstract class Hilt_EditKidsProfileFragment<VM extends BaseViewModel> extends BaseFragment<VM>
        implements GeneratedComponentManagerHolder {
    /**
     * Null before the first wrap, then fixed; getContext() returns it.
     */
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    /**
     * Volatile so the unlocked test in componentManager() never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean contextFixApplied;
    private boolean injected = false;

    /**
     * Example: the first attach finds null and wraps. A second attach to the same activity finds
     * the wrapper and changes nothing, the flag included.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The clone's context is a new wrapper made from this inflater and fragment, not
        // componentContext.
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * The outer null test avoids locking once the field is set. The inner test, under
     * componentLock, stops a racing thread from creating a second manager.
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
     * componentManager() calls this at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Set before injecting, so onAttach(Activity) and onAttach(Context) together still inject once.
            this.injected = true;
            ((EditKidsProfileFragment_GeneratedInjector) generatedComponent())
                    .injectEditKidsProfileFragment((EditKidsProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Super's factory and this fragment go to DefaultViewModelFactories.getFragmentFactory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Builds the manager on first call.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only when super.getContext() is null and the flag is false, as before the first
        // wrap; otherwise the wrapper is ensured and returned.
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
        // The condition is false only when an earlier wrapper exists and
        // FragmentComponentManager.findActivity of it is not this activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Injection comes last, after super.onAttach and the wrap.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Same steps as onAttach(Activity), minus the context check.
        super.onAttach(context);
        // If the host has an activity, super.onAttach(context) above already ran
        // onAttach(Activity), so this call and inject() below find nothing to do.
        ensureComponentContext();
        inject();
    }
}
