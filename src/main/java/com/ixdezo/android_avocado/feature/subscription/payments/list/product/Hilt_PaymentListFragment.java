/*
 * Hooks the fragment base class into a Hilt fragment component. It wraps the host context so that
 * lookups made through getContext and through the layout inflater reach the component. It builds
 * the component manager lazily and injects the fragment's members on attach. Both onAttach
 * overloads call initComponentContext before injectFragment, so the wrapper exists before the
 * component is asked for. The injected flag keeps a later attach from injecting a second time.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.product;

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

public abstract class Hilt_PaymentListFragment<VM extends BaseViewModel> extends BaseFragment<VM> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first call to initComponentContext, then wraps super.getContext() and
     * is returned by getContext in place of the raw context.
     */
    private ContextWrapper componentContext;

    private boolean contextFixEnabled;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock;

    private boolean injected;

    public Hilt_PaymentListFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Does nothing once componentContext is set, so the first call fixes both the wrapper and
     * contextFixEnabled, even across later attaches.
     */
    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context, so views inflated for this fragment see the
        // component through their own context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /**
     * Double-checked locking: the volatile field lets a reader that already sees a non-null
     * manager skip the lock, and the second check inside the lock stops two threads from each
     * creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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

    protected void injectFragment() {
        // The flag is set before the injector runs, so a repeated onAttach or a re-entrant call
        // injects at most once.
        if (!this.injected) {
            this.injected = true;
            ((PaymentListFragment_GeneratedInjector) generatedComponent()).injectPaymentListFragment((PaymentListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's default factory to DefaultViewModelFactories, which returns the
        // factory this fragment uses for view models it creates.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public android.content.Context getContext() {
        // With no host context this returns null unless contextFixEnabled is true. Otherwise it
        // creates the wrapper on demand and returns it instead of the raw context.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean isSameActivity = true;
        // A wrapper built during an earlier attach must lead back to this same activity. A
        // different activity fails the state check below with the given message.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            isSameActivity = false;
        }
        Preconditions.checkState(isSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }
}
