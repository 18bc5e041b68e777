/*
 * Base dialog that injects its subclass once on attach, through a lazily built component manager
 * of type g_2 guarded by a lock. Each onAttach overload first ensures a cached ContextWrapper from
 * g_2.b exists, then runs injection. getContext returns that wrapper, the layout inflater is
 * cloned into the context from g_2.c, and the default ViewModel factory is passed through Pi.a_2.
 * Subclasses must be MotivateDownloadBottomSheetFragment, the type injection casts to.
 */
package com.ixdezo.android_avocado.feature.home.dialog;

import Qi.g_2;

import Si.c_2;
import Si.d_2;
import Si.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tv.oneplusone.modal.ui.BaseNavDialog;

public abstract class MotivateDownloadBottomSheetFragmentBase extends BaseNavDialog implements c_2 {

    private ContextWrapper contextWrapper;
    private boolean contextChecked;
    /**
     * Volatile for the double-checked lazy initialization in getComponentManager, so a non-null
     * read outside componentLock sees a fully built object.
     */
    private volatile g_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void injectContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = g_2.b(super.getContext(), this);
            contextChecked = Mi.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object g0() {
        return getComponentManager().g0();
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is null and contextChecked is still false, as it
        // is before the wrapper is first made.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        injectContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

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

    protected void injectFragment() {
        // The flag is set before the injector call, so a failed injection is not attempted again.
        if (!injected) {
            injected = true;
            ((MotivateDownloadBottomSheetFragment_GeneratedInjector) this.g0()).injectMotivateDownloadBottomSheetFragment((MotivateDownloadBottomSheetFragment) e_2.a(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(g_2.c(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // d_2.d receives false when an existing wrapper belongs to a different activity than the
        // one now attaching.
        d_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        injectFragment();
    }
}
