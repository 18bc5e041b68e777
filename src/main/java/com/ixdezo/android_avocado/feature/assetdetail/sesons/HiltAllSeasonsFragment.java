/*
 * Lets AllSeasonsFragment, a plain androidx Fragment, receive dependencies from a component owned
 * by a lazily built FragmentComponentManager. On attach, the host context is wrapped once, and
 * then the fragment is passed a single time to the component's injectAllSeasonsFragment.
 * getContext and the layout inflater return wrappers tied to that component. View models are
 * created through the DefaultViewModelFactories factory.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons;

import internal.GeneratedComponentManager;
import internal.Preconditions;
import internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import flags.FragmentGetContextFix;
import lifecycle.DefaultViewModelFactories;
import managers.FragmentComponentManager;

public abstract class HiltAllSeasonsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager to every thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper contextWrapper;
    /**
     * Set to true before the injector runs, so injection happens at most once per instance, even
     * if the injector throws.
     */
    private boolean injected = false;
    /**
     * Read from the host context when the wrapper is first built; until then it stays false.
     */
    private boolean disableGetContextFix;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    HiltAllSeasonsFragment() {
    }

    // Creates the component-aware context wrapper once the host context is available.
    private void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Checked once without the lock and again inside it, so concurrent callers share a single
        // manager.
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

    protected void inject() {
        if (!injected) {
            injected = true;
            ((AllSeasonsFragment_GeneratedInjector) generatedComponent()).injectAllSeasonsFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, the host context is null and the flag is still false, so null is returned
        // instead of a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is handed to DefaultViewModelFactories, and its result
        // serves view model requests.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context wrapped for this fragment's component, not the plain
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to the same activity, so reattaching a kept
        // instance to another activity fails this check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        // The androidx onAttach(Context) forwards here when an activity exists, so both overloads
        // can run for one attach. The wrapper null check and the injected flag make the second
        // pass do nothing.
        injectIfNeeded();
        inject();
    }
}
