/*
 * Wires Hilt injection into ChannelPageFragment. When the fragment attaches, the host context is
 * wrapped through FragmentComponentManager and the fragment is injected exactly once through the
 * component, cast to ChannelPageFragment_GeneratedInjector. getContext and onGetLayoutInflater
 * hand out wrapped contexts so that lookups and inflated views resolve against this fragment's
 * component. ViewModel creation goes through Hilt's fragment factory. The component manager is
 * created lazily and shared by generatedComponent and inject, and super.onAttach must run before
 * the wrapper is built.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseSnackbarFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseChannelPageFragment<VM extends BaseViewModel> extends BaseSnackbarFragment<VM> implements GeneratedComponentManager {
    /**
     * Wraps super.getContext(); it is created on the first attach or getContext call and is not
     * cleared anywhere in this class.
     */
    private ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after super.getContext() becomes null.
     */
    private boolean hasBaseContext;
    /**
     * Volatile so that the unlocked read in getComponentManager sees a fully constructed manager
     * that another thread published.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Both onAttach overloads call inject, and this flag makes every call after the first return
     * at once.
     */
    private boolean injected = false;

    /**
     * Only the first call builds the wrapper; later calls keep it even if the base context
     * changed, which is why onAttach(Activity) checks the activity first.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
     * check stops two racing threads from each creating one.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook that getComponentManager calls at most once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before the injector call, so if injection throws, later calls do not retry
     * it. The cast assumes the component implements ChannelPageFragment_GeneratedInjector and that
     * this object is a ChannelPageFragment.
     */
    protected void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ChannelPageFragment_GeneratedInjector) generatedComponent()).injectChannelPageFragment((ChannelPageFragment) UnsafeCasts.unsafeCast(this));
    }

    /**
     * Delegates to the lazily created manager, so the first call also creates it.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Returns null only while there is no base context and the flag is false, for example before
     * the first attach; otherwise it builds the wrapper if needed and returns it.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Hilt's factory creates the ViewModels its component provides and falls back to the
     * superclass factory for the rest.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * super.onAttach runs first so that super.getContext() is non-null when initContextWrapper
     * builds the wrapper.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * The inflater is cloned around a component-aware wrapper so that views inflated for this
     * fragment can reach its component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * AndroidX can run both overloads during one attach, and the null checks plus the injected
     * flag turn the second pass into a no-op. checkState throws if a reattach targets a different
     * activity than the existing wrapper, because that wrapper would still point at the old one.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
