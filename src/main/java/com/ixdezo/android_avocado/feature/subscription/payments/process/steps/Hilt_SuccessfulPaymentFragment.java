/*
 * Base for SuccessfulPaymentFragment that attaches it to a Hilt fragment component. The first
 * attach wraps the base context in a wrapper bound to this fragment and injects members through a
 * component manager. That manager is created lazily with double-checked locking. The layout
 * inflater and getContext return contexts bound to this fragment, and the default ViewModel
 * factory is routed through Hilt. The injected flag stays set, so members are filled at most once.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.steps;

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

public abstract class Hilt_SuccessfulPaymentFragment extends BaseLifecycleFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    private boolean contextFixEnabled;

    /**
     * Volatile, so the unlocked read in componentManager never sees a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Flipped before injecting, so the two onAttach overloads and any repeat attach inject only
     * once.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        // The wrapper is created once; later calls keep the first wrapper and its flag.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a fragment-bound context, so views it inflates can resolve
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The cast works only because the component implements the entry point interface
            // through its InstallIn on the fragment component.
            SuccessfulPaymentFragment_GeneratedInjector injector = ((SuccessfulPaymentFragment_GeneratedInjector) (generatedComponent()));
            SuccessfulPaymentFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.injectSuccessfulPaymentFragment(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, with the flag false, this returns null rather than wrapping a missing
        // context.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }

        ensureComponentContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The check passes when no wrapper exists yet or the existing wrapper's activity is the
        // one now attaching; anything else fails the state check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }
}
