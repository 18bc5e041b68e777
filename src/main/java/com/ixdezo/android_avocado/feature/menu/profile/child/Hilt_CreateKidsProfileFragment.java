/*
 * Prepares a BaseLifecycleFragment subclass for injection through CreateKidsProfileFragment's
 * injector. Attaching wraps the host context into componentContext once and then calls inject(),
 * which gets the injector from the lazily built component. getContext() and onGetLayoutInflater()
 * expose wrapped contexts, and getDefaultViewModelProviderFactory() routes view model creation
 * through DefaultViewModelFactories.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseLifecycleFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * inject() casts this to CreateKidsProfileFragment, so that is the class expected at run time.
 */
public abstract class Hilt_CreateKidsProfileFragment extends BaseLifecycleFragment
        implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    /**
     * Written once, inside the lock in componentManager(). Being volatile makes that write visible
     * to threads that skip the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean contextFixApplied;
    private boolean injected = false;

    /**
     * Wraps only once. contextFixApplied comes from super.getContext() at that moment and is not
     * recomputed later.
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
        // Each call makes a new wrapper from the inflater rather than reusing componentContext.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * The unlocked test is the fast path after creation. The locked retest stops a thread that
     * also saw null from building a second manager.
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
     * Overridable; componentManager() calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Setting the flag first means any repeat call, including the one that follows in
            // onAttach(Context), returns at the test above.
            this.injected = true;
            ((CreateKidsProfileFragment_GeneratedInjector) generatedComponent())
                    .injectCreateKidsProfileFragment((CreateKidsProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Triggers lazy creation of the manager on first use.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: before any attach, super.getContext() is null and the flag is false, so null
        // comes back. Once attached, the first call builds the wrapper.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureComponentContext(), which would otherwise fill it during a first
        // attach.
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet, or when FragmentComponentManager.findActivity of the earlier
        // wrapper returns this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Runs last, so the injector runs on an attached fragment with its wrapper in place.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Unlike onAttach(Activity), no context check here. The injected flag still limits injection to one run.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
