/*
 * Injects dependencies into the content-area fragment through Hilt. Attaching creates one context
 * wrapper tied to this fragment, then performs injection once, using a component from a
 * FragmentComponentManager that is created lazily and guarded by a lock. The same wrapper is
 * returned by getContext and wraps the layout inflater. The default view-model factory is replaced
 * by Hilt's fragment factory built over the superclass's factory.
 */
package com.ixdezo.android_avocado.feature.contentarea;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.content.BaseContentAreaFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContentAreaFragment extends BaseContentAreaFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Records the getContext fix flag when the wrapper is created; when true, getContext keeps
     * returning the wrapper after detach.
     */
    private boolean contextChecked;
    /**
     * volatile so that a thread skipping the lock in componentManager still sees a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Marked before the injector call, so later attaches, including the second onAttach overload,
     * skip injection.
     */
    private boolean injectionDone = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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

    protected void inject() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ContentAreaFragment_GeneratedInjector) generatedComponent()).injectContentAreaFragment(UnsafeCasts.<ContentAreaFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, since no wrapper exists and contextChecked is
        // still false. After detach, it returns null only when the fix flag was enabled.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapper, so views it inflates can reach this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, its activity must be the one now attaching; reattaching a
        // retained fragment to another activity fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
