package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Shares CreatePasswordFragment with the main-password variant. inject() casts this to
 * CreateNewPasswordFragment.
 */
public abstract class Hilt_CreateNewPasswordFragment extends CreatePasswordFragment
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
        if (!this.injected) {
            // Flag first, then inject, so a re-entrant call to inject() returns at once.
            this.injected = true;
            ((CreateNewPasswordFragment_GeneratedInjector) l0())
                    .injectCreateNewPasswordFragment((CreateNewPasswordFragment) UnsafeCasts.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object l0() {
        // Final. inject() casts this result to CreateNewPasswordFragment_GeneratedInjector, so the
        // manager must supply that type.
        return getComponentManager().l0();
    }

    @Override
    public Context l1() {
        // Null only when super.l1() is null and contextFixApplied is false, which is its value
        // until the first wrap.
        if (super.l1() == null && !this.contextFixApplied) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void q2(Activity activity) {
        super.q2(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Compares with the wrapper from an earlier attach, so re-attaching to a different
        // activity fails this check.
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
