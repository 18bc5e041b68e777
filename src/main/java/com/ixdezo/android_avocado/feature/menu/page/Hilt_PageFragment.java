/*
 * Gives PageFragment Hilt injection on top of BaseContentFragment, generic over its ViewModel
 * type. Either onAttach overload wraps the host context and calls injectPageFragmentIfNeeded. That
 * method casts the lazily built component to PageFragment_GeneratedInjector and fills the
 * fragment's fields once. getContext, onGetLayoutInflater and the ViewModel factory all go through
 * the same wrapper or component.
 */
package com.ixdezo.android_avocado.feature.menu.page;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseContentFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PageFragment<VM extends BaseViewModel> extends BaseContentFragment<VM> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean contextFixEnabled;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped to true before injecting, so the chain of calls from both attach overloads injects
     * only once.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only by getContext. While false, a null base context makes getContext return
            // null.
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Builds the manager through createComponentManager, with double-checked locking so that
     * concurrent first calls still create just one.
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

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapping this fragment, so lookups made from them reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The component is cast to the injector interface and this to PageFragment, so the call
     * succeeds only when the runtime object is a PageFragment.
     */
    protected void injectPageFragmentIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PageFragment_GeneratedInjector) generatedComponent()).injectPageFragment((PageFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the base factory to DefaultViewModelFactories. Its result
        // becomes the factory for ViewModels requested without an explicit one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must point at this same activity. A kept fragment
        // attached to a new activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectPageFragmentIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // On AndroidX this super call can itself invoke onAttach(Activity), which already injects,
        // so the call below is then a no-op.
        super.onAttach(context);
        initContextWrapper();
        injectPageFragmentIfNeeded();
    }
}
