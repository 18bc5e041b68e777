package com.ixdezo.android_avocado.feature.menu.profile.child;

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

/**
 * Generic over VM for BaseFragment. inject() casts this to EditAdultProfileFragment.
 */
public abstract class Hilt_EditAdultProfileFragment<VM extends BaseViewModel> extends BaseFragment<VM>
        implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean contextFixApplied;
    private boolean injected = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.b(super.l1(), this);
            this.contextFixApplied = FragmentGetContextFix.a(super.l1());
        }
    }

    @Override
    public LayoutInflater D2(Bundle savedInstanceState) {
        LayoutInflater result = super.D2(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.c(result, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Unlocked fast path. The locked re-check below limits concurrent first calls to one
        // manager.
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

    /**
     * Runs at most once per instance. The injector entry point here is injectFragment.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((EditAdultProfileFragment_GeneratedInjector) l0())
                    .injectEditAdultProfileFragment((EditAdultProfileFragment) UnsafeCasts.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object l0() {
        return getComponentManager().l0();
    }

    @Override
    public Context l1() {
        // Null only if super.l1() is null and contextFixApplied is false. Once a wrap has set the
        // flag, the wrapper is returned regardless.
        if (super.l1() == null && !this.contextFixApplied) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void q2(Activity activity) {
        super.q2(activity);
        // Read before ensureComponentContext so a second attach is compared with the first
        // attach's wrapper, not a fresh one.
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.d(contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void r2(Context context) {
        super.r2(context);
        ensureComponentContext();
        inject();
    }
}
