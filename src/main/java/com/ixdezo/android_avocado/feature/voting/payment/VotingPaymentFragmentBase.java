/*
 * Base fragment that wraps its host context, injects its dependencies once on attach, and routes
 * view-model and layout-inflater creation through that setup. ensureContextWrapper creates the
 * wrapper and the retainedContextUsable flag together. getContext then hands out the wrapper
 * instead of the raw host context. Both onAttach overloads end in ensureContextWrapper and
 * injectFragment, and both of those are guarded, so repeated calls do no extra work.
 */
package com.ixdezo.android_avocado.feature.voting.payment;

import componentmanagers.FragmentComponentManager;
import componentsupport.ComponentManager;
import componentsupport.Preconditions;
import componentsupport.UnsafeCasts;

import fragmentcontext.FragmentContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.LoggingFragment;

import viewmodelfactory.ViewModelFactories;

public abstract class VotingPaymentFragmentBase extends LoggingFragment implements ComponentManager {

    /**
     * Built once from the host context at first attach and kept afterwards.
     */
    private ContextWrapper contextWrapper;

    /**
     * False until ensureContextWrapper runs, so before the first attach getContext returns null
     * when no host context exists.
     */
    private boolean retainedContextUsable;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read with the same host context that the wrapper was built from.
            this.retainedContextUsable = FragmentContextFix.isFragmentContextFixEnabled(
                super.getContext());
        }

    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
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
            this.injected = true;
            ((VotingPaymentFragment_GeneratedInjector)this.generatedComponent()).injectVotingPaymentFragment((VotingPaymentFragment) UnsafeCasts.cast(this));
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
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when the host has an activity. In
        // that case the wrapper and injection already exist by the next two lines, and both calls
        // return at their guards.
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a context that FragmentComponentManager builds from the inflater and this
        // fragment, so views inflated through it get that context.
        return result.cloneInContext(FragmentComponentManager.createInflaterContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must wrap this same activity; attaching the retained
        // instance to a different activity fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }
}
