/*
 * Connects a fragment to its dependency component. When the fragment attaches, the host context is
 * wrapped once and a FragmentComponentManager is created lazily. The component is then cast to
 * MenuAreaFragment_GeneratedInjector, which fills the fields of MenuAreaFragment. getContext, the
 * layout inflater and the default ViewModel factory all return objects tied to that component.
 * contextWrapper and injected keep their values across attaches, so injection runs at most once
 * per instance.
 */
package com.ixdezo.android_avocado.feature.menu;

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

public abstract class Hilt_MenuAreaFragment<VM extends BaseViewModel> extends BaseFragment<VM> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    /**
     * Volatile, so that the unlocked first read in componentManager sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean contextFixEnabled;

    /**
     * Set before the injector is called, so an injection that throws is not attempted again on a
     * later attach.
     */
    private boolean injected = false;

    /**
     * Runs its body only while contextWrapper is null, so both fields are set together on the
     * first call and left unchanged afterwards.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater into the fragment component's context
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned clone receive the component-aware wrapper as their
        // context, not the bare inflater context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking means that concurrent first callers create exactly one manager,
        // and later calls skip the lock.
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
            MenuAreaFragment_GeneratedInjector injector = ((MenuAreaFragment_GeneratedInjector) generatedComponent());
            // The runtime object must actually be a MenuAreaFragment; this cast does not check
            // that.
            MenuAreaFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.injectMenuAreaFragment(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that ViewModels requested without an explicit factory go
        // through the Hilt factory first.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A null base context is returned as null only when contextFixEnabled is false; otherwise
        // the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left over from an earlier attach must resolve to the same activity;
        // reattaching to a different one fails this state check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }
}
