/*
 * Hilt base for SubscriptionListFragment. It wraps the fragment's context and layout inflater so
 * Hilt can resolve the fragment component, supplies Hilt's default ViewModel factory, and runs
 * member injection when the fragment attaches. The component manager is created lazily on first
 * use, and the context wrapper is built once and then reused. Injection happens in onAttach after
 * the wrapper exists, and only the first attach injects.
 */
package com.ixdezo.android_avocado.feature.subscription.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.feature.subscription.base.PaymentFragment;
import com.ixdezo.android_avocado.feature.subscription.base.PaymentViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubscriptionListFragment<VM extends PaymentViewModel> extends PaymentFragment<VM> implements GeneratedComponentManagerHolder {

    /**
     * Context wrapper returned by getContext. It is built on the first attach or the first
     * qualifying getContext call and kept afterwards.
     */
    private ContextWrapper componentContext;

    /**
     * Read from FragmentGetContextFix when the wrapper is built. While it is false, getContext
     * returns null whenever the fragment has no host context.
     */
    private boolean getContextFixDisabled;

    /**
     * The volatile field and the lock together give double-checked creation in componentManager.
     */
    private volatile FragmentComponentManager fragmentComponentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Does nothing after the first call, so later attaches reuse the same wrapper.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated for this fragment reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default: it handles Hilt view models and falls back
        // to the default for others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a fragment without a host context reports null instead of
        // returning the kept wrapper.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final FragmentComponentManager componentManager() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second null check inside the lock stops two threads from each creating a
                // manager.
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = createComponentManager();
                }
            }
        }
        return this.fragmentComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // Throws IllegalStateException when the fragment attaches to a different activity from the
        // one its existing wrapper was built for.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    protected void inject() {
        // Both onAttach(Activity) and onAttach(Context) call this, and the flag makes the injector run only on the first call.
        if (!this.injected) {
            this.injected = true;
            ((SubscriptionListFragment_GeneratedInjector) generatedComponent()).injectSubscriptionListFragment((SubscriptionListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
