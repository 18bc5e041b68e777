/*
 * Attaches a RelatedContentListFragment to its dependencies: the first attach caches a context
 * built by g_2.b, then the fragment, passed through e_2.a, goes to the injector that g0() returns
 * from the lazily built component manager. Fields are written once per instance and the two
 * onAttach overloads share the same guarded steps, so whichever runs second does nothing new.
 */
package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.similar;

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
 * Same attach-time setup as the other content group bases. Injection is through
 * RelatedContentListFragment_GeneratedInjector into RelatedContentListFragment.
 */
public abstract class RelatedContentListFragmentBase extends ContentGroupsBaseFragment implements c_2 {
    /**
     * Captured from a_2.a on the first ensureContext call only; getContext consults it when the
     * superclass has no context.
     */
    private boolean contextInjected;
    private ContextWrapper componentContext;
    private volatile g_2 componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injectIfNeeded so the injector runs at most once per instance, even across repeated
     * attaches.
     */
    private boolean injected = false;

    private void ensureContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            contextInjected = a_2.a(super.getContext());
        }
    }

    /**
     * Double-checked creation: without the inner recheck, two threads passing the outer null test
     * could each build a manager; the volatile field lets readers outside the lock see a complete
     * one.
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
        if (!injected) {
            injected = true;
            ((RelatedContentListFragment_GeneratedInjector) this.g0())
                    .injectRelatedContentListFragment((RelatedContentListFragment) e_2.a(this));
        }
    }

    @Override
    public final Object g0() {
        return getComponentManager().g0();
    }

    // Should not be able to get a context until the fragment is attached to a host (activity).
    @Override
    public Context getContext() {
        // Null here means the superclass has no context and the flag is false; otherwise this
        // returns componentContext, never the superclass context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            ensureContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns what Pi.a_2.b builds from the superclass default factory, so default ViewModel
        // creation uses that result.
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
