/*
 * Base class that connects the episodes bottom panel fragment to dependency injection. Each
 * onAttach overload first ensures a context wrapper exists, then injects members once through the
 * component of a lazily built FragmentComponentManager. getContext returns that wrapper, the
 * layout inflater is cloned into a fresh wrapper, and the default ViewModel factory passes through
 * ViewModelFactories. Because the wrapper is kept after the first attach, reattaching to another
 * activity is rejected.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.episode;

import playerpanel.PanelFragment;

import hiltinternal.ComponentManager;
import hiltinternal.Preconditions;
import hiltinternal.UnsafeCasts;

import hiltmanagers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import fragmentcontext.FragmentContextFix;
import viewmodelfactory.ViewModelFactories;

public abstract class EpisodesBottomPanelFragmentBase<T> extends PanelFragment<T> implements ComponentManager {
    private ContextWrapper contextWrapper;
    private boolean contextFallback;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * A no-op once the wrapper exists, so only the first host context is wrapped. The fallback
     * flag is recorded alongside it and is false before that.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFallback = FragmentContextFix.isFragmentContextFixEnabled(super.getContext());
        }
    }

    /**
     * Lazily creates the manager with double-checked locking. The volatile write makes the single
     * instance visible to other threads, and later calls skip the lock.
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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so the injection happens exactly once no matter
            // which onAttach overload runs first or how often attach repeats.
            this.injected = true;
            ((EpisodesBottomPanelFragment_GeneratedInjector) generatedComponent()).injectEpisodesBottomPanelFragment((EpisodesBottomPanelFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // hiltinternal.ComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Yields null until the first attach, because the fallback flag starts false. After a
        // detach it still returns the kept wrapper if the fallback is enabled.
        if (super.getContext() == null && !this.contextFallback) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws when the kept wrapper's activity differs from the activity now attaching, which
        // is the case for a fragment reattached to a recreated activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
