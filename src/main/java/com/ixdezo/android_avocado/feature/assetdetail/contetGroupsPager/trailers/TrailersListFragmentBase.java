/*
 * Prepares a TrailersListFragment when it attaches: ensureContext fills componentContext from
 * g_2.b, and injectIfNeeded casts the object from g0() to the trailers injector and passes it the
 * fragment from e_2.a. getComponentManager supplies the g_2 behind g0(), created lazily under
 * componentLock, while onGetLayoutInflater and getDefaultViewModelProviderFactory route inflation
 * and ViewModel creation through g_2.c and Pi.a_2.b.
 */
package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.trailers;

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

import com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.ContentGroupsBaseFragment;

/**
 * Attach-time setup for TrailersListFragment, injected through
 * TrailersListFragment_GeneratedInjector. Context and injection each happen once per instance.
 */
public abstract class TrailersListFragmentBase extends ContentGroupsBaseFragment implements c_2 {

    /**
     * Recorded from a_2.a alongside componentContext; if true, getContext keeps answering with the
     * cached context when super.getContext() is null.
     */
    private boolean contextInjected;
    private ContextWrapper componentContext;
    private volatile g_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Both fields are set only while componentContext is null, so the first context seen wins.
     */
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            contextInjected = a_2.a(super.getContext());
        }
    }

    /**
     * Reads the volatile field without locking on the fast path and rechecks inside the lock, so
     * concurrent first calls still yield a single manager.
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
        // Set before the injector call, so a second onAttach or a nested call skips injection.
        if (!injected) {
            injected = true;
            ((TrailersListFragment_GeneratedInjector) this.g0())
                    .injectTrailersListFragment((TrailersListFragment) e_2.a(this));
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

    /**
     * Both overloads may run in one attach; whichever comes second finds componentContext set and
     * injected true and does no work.
     */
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
