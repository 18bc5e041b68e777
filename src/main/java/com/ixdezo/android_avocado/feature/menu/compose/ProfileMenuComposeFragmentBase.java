/*
 * Connects a Compose-based profile menu fragment to Hilt dependency injection. On attach it wraps
 * the host context in a Hilt context wrapper. It then injects ProfileMenuComposeFragment once,
 * through the component of a lazily built FragmentComponentManager. After that, getContext and the
 * layout inflater hand out the wrapped context, so views and lookups see the fragment's component.
 * ViewModels come from Hilt's fragment factory, laid over the default factory. Both onAttach
 * overloads run initContext before inject, and getContext builds the wrapper itself if it is asked
 * for first.
 */
package com.ixdezo.android_avocado.feature.menu.compose;

import compose.base.BaseComposeFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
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

public abstract class ProfileMenuComposeFragmentBase extends BaseComposeFragment implements GeneratedComponentManager<Object> {
    /**
     * Created by the first initContext call and never reset, so every later attach reuses the same
     * wrapper.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read together with the wrapper; when true, getContext keeps returning the wrapper even after
     * the base context has become null.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked lock in getComponentManager makes a fully built manager
     * visible to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps injection to one run per instance.
     */
    private boolean injected = false;

    private void initContext() {
        // Only the first call builds the wrapper and reads the flag; the Activity overload of
        // onAttach relies on the cached wrapper to detect a reattach.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Overridable hook, called at most once per instance and only while componentLock is held.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once the fragment is detached, super.getContext() is null, and null is returned unless
        // the flag read in initContext disables this check.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a re-entrant call during injection does
            // not inject twice.
            this.injected = true;
            ((com.ixdezo.android_avocado.feature.menu.compose.ProfileMenuComposeInjector)this.generatedComponent()).injectFragment((com.ixdezo.android_avocado.feature.menu.compose.ProfileMenuComposeFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper so that views inflated by this fragment resolve
        // the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when the fragment is attached again to a different Activity, because the cached
        // wrapper would still point at the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }
}
