/*
 * Base for AssetContentGroupsFragment that, on attach, caches a context from g_2.b and then
 * injects the fragment through the AssetContentGroupsFragment_GeneratedInjector that g0() returns.
 * g0() comes from one g_2 instance that getComponentManager builds lazily. Both onAttach overloads
 * run ensureContext then injectIfNeeded, and their guards make every call after the first a no-op.
 */
package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager;

import Mi.a_2;

import Si.c_2;
import Si.d_2;
import Si.e_2;

import Qi.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.LoggingFragment;

public abstract class ContentGroupsFragmentBase extends LoggingFragment implements c_2 {
    /**
     * Written only together with componentContext; when true, getContext returns the cached
     * context even while the superclass reports none.
     */
    private boolean contextInjected;
    private ContextWrapper componentContext;
    private volatile g_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Runs its body once: after the first call both fields keep their first values, even if the
     * host context changes.
     */
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            contextInjected = a_2.a(super.getContext());
        }
    }

    /**
     * The lock is taken only while no manager exists, and the recheck inside it stops two threads
     * from each creating one; the volatile field makes the published instance visible.
     */
    public final g_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    protected void injectIfNeeded() {
        // The flag is set before injecting, so a nested call made during injection returns at
        // once.
        if (!injected) {
            injected = true;
            ((AssetContentGroupsFragment_GeneratedInjector) this.g0())
                    .injectAssetContentGroupsFragment((AssetContentGroupsFragment) e_2.a(this));
        }
    }

    @Override
    public final Object g0() {
        return getComponentManager().g0();
    }

    // Should not be able to get a context until the fragment is attached to a host (activity).
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            ensureContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the context from g_2.c instead of the original
        // inflater's.
        return result.cloneInContext(g_2.c(result, this));
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Make sure the new activity is the same as the context we have already injected.
        d_2.d(componentContext == null
                        || g_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContext();
        injectIfNeeded();
    }
}
