/*
 * Connects a payment dialog fragment to Hilt. It builds a fragment-scoped component, wraps the
 * fragment's context and layout inflater in that component's context, and injects the fragment's
 * members once on attach. The component manager is created lazily and shared by generatedComponent
 * and inject. initContext caches the context wrapper that getContext and both onAttach overloads
 * reuse. View models requested through the default factory are routed through Hilt, so their
 * dependencies come from the same component graph.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.complete;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.feature.subscription.base.PaymentDialogFragment;
import com.ixdezo.android_avocado.feature.subscription.base.PaymentViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubscriptionOrderResultFragment<VM extends PaymentViewModel> extends PaymentDialogFragment<VM> implements GeneratedComponentManagerHolder {
    /**
     * Created once by initContext from the host context and then reused. onAttach(Activity) checks
     * that it still belongs to the same activity.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. getContext uses
     * it to decide whether to keep returning the cached wrapper after the host context is gone.
     */
    private boolean contextFixApplied;
    /**
     * Guards inject, because both onAttach overloads can run during a single attach.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater in the component's context lets views inflated for this fragment
        // reach the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no host context and the flag false, this returns null rather than the cached
        // wrapper. With the flag true, it falls through and returns the cached wrapper.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Reattaching to a different activity would leave a wrapper bound to the old one, so the
        // check fails with this message instead.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the field is set, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    protected void inject() {
        if (!this.injected) {
            // Set before injecting, so a later onAttach call returns without injecting again.
            this.injected = true;
            ((SubscriptionOrderResultFragment_GeneratedInjector) generatedComponent()).injectSubscriptionOrderResultFragment((SubscriptionOrderResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models are built from the component graph, while
        // other view models fall back to the wrapped factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
