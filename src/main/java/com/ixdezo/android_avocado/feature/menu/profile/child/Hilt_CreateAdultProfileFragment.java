package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Abstract base whose inject() casts this to CreateAdultProfileFragment, so an instance of any
 * other type fails that cast on attach.
 */
public abstract class Hilt_CreateAdultProfileFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    /**
     * Volatile because getComponentManager reads it outside the lock, so other threads see a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean contextFixApplied;
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_CreateAdultProfileFragment() {
    }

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
            // Set before the injector runs, so a later attach through q2 or r2 does not inject a
            // second time.
            this.injected = true;
            ((CreateAdultProfileFragment_GeneratedInjector) l0())
                    .injectCreateAdultProfileFragment((CreateAdultProfileFragment) UnsafeCasts.a(this));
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
        // Null only when super.l1() is null and the flag is unset. The flag is false until the
        // first wrap, so a null super result before then gives null.
        if (super.l1() == null && !this.contextFixApplied) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void q2(Activity activity) {
        super.q2(activity);
        // Read before ensureComponentContext so the check compares against a wrapper from an
        // earlier attach. On the first attach it is null and the check passes.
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
