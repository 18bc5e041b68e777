/*
 * Base for the success fragment: it supplies a wrapped context, injects dependencies on attach,
 * and hooks view-model and inflater creation into its component manager. ensureContextWrapper
 * builds the wrapper and sets retainedContextUsable at the same time. getContext returns that
 * wrapper rather than the host context. Either onAttach overload can run first; both call
 * ensureContextWrapper and injectFragment, whose null check and injected flag keep the work to one
 * run.
 */
package com.ixdezo.android_avocado.feature.voting.result;

import componentmanagers.FragmentComponentManager;
import componentsupport.ComponentManager;
import componentsupport.Preconditions;
import componentsupport.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.LoggingFragment;

import fragmentcontext.FragmentContextFix;

import viewmodelfactory.ViewModelFactories;

public abstract class SuccessfulVotingFragmentBase extends LoggingFragment implements ComponentManager {

    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    /**
     * Volatile for the double-checked creation in getComponentManager; the lock makes
     * createComponentManager run for only one caller.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Stays false until the wrapper is built, so getContext returns null for a fragment with no
     * host context that has never attached.
     */
    private boolean retainedContextUsable;
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.retainedContextUsable = FragmentContextFix.isFragmentContextFixEnabled(
                    super.getContext());
        }

    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!this.injected) {
            // Set before the injector call, so a call that re-enters this method during injection
            // returns at once.
            this.injected = true;
            ((SuccessfulVotingFragment_GeneratedInjector) this.generatedComponent())
                    .injectSuccessfulVotingFragment((SuccessfulVotingFragment) UnsafeCasts.cast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without a host context the wrapper is only handed out when the flag allows it.
        if (super.getContext() == null && !this.retainedContextUsable) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories
                .createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // In AndroidX this super call invokes onAttach(Activity) when an activity hosts the
        // fragment, which already builds the wrapper and injects. The following calls then return
        // at their guards.
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result
                .cloneInContext(FragmentComponentManager.createInflaterContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Guards against reuse across activities: an existing wrapper must unwrap to the activity
        // that is now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager
                .unwrapActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }
}
