/*
 * Bottom sheet dialog base that wires a DownloadSettingDialog on attach: it caches a context from
 * g_2.b, then hands the dialog, passed through e_2.a, to the
 * DownloadSettingDialog_GeneratedInjector obtained from g0(). The g_2 behind g0() is built once by
 * getComponentManager, and the inflater and default ViewModel factory are replaced through g_2.c
 * and Pi.a_2.b. Guards limit context caching and injection to the first attach.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download;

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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class DownloadSettingDialogBase extends BottomSheetDialogFragment implements c_2 {
    private ContextWrapper componentContext;
    private volatile g_2 componentManager;
    private final Object componentLock = new Object();
    private boolean contextInjected;
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    DownloadSettingDialogBase() {
    }

    /**
     * No-op once componentContext is set, keeping both fields at their first-attach values.
     */
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            contextInjected = a_2.a(super.getContext());
        }
    }

    /**
     * Lock-free read first, then a recheck under componentLock, so racing first callers create
     * only one manager.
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

    @Override
    public final Object g0() {
        return getComponentManager().g0();
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public Context getContext() {
        // Returns null when the superclass has no context and contextInjected is false; in every
        // other case it returns the cached componentContext, created here if needed.
        if (super.getContext() == null && !contextInjected) {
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

    protected void injectIfNeeded() {
        // The flag flips before injecting, so re-entry during injection cannot inject twice.
        if (!injected) {
            injected = true;
            ((DownloadSettingDialog_GeneratedInjector) g0()).injectDownloadSettingDialog(
                    (DownloadSettingDialog) e_2.a(this)
            );
        }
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
        // If onAttach(Context) already ran, these calls change nothing.
        ensureContext();
        injectIfNeeded();
    }
}
