/*
 * Base Compose fragment that follows the same attach-and-inject sequence as the PIN-code base.
 * Either onAttach overload builds a wrapped context and then injects the concrete
 * PromoCodeFragment once, through the PromoCodeFragmentComponent returned by g0(). One g_2
 * instance is created lazily under componentLock and backs g0(). g_2 also supplies the wrapped
 * context and the inflater's context.
 */
package com.ixdezo.android_avocado.feature.promocode;

import Qi.g_2;

import Si.c_2;
import Si.d_2;
import Si.e_2;

import compose.base.BaseComposeFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class PromoCodeFragmentBase extends BaseComposeFragment implements c_2 {
    private ContextWrapper contextWrapper;
    /**
     * volatile for the double-checked creation in getDefaultOrientationResolver.
     */
    private volatile g_2 componentManager;
    private final Object componentLock = new Object();
    private boolean disableGetContext = false;

    private void getLanguageProvider() {
        // Runs its body once per instance; later calls from getContext and onAttach reuse the
        // stored wrapper and flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = g_2.b(super.getContext(), this);
            this.disableGetContext = Mi.a_2.a(super.getContext());
        }
    }

    public final g_2 getDefaultOrientationResolver() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check under the lock keeps concurrent callers from each creating
                // an instance through getDisposables.
                if (this.componentManager == null) {
                    this.componentManager = getDisposables();
                }
            }
        }
        return this.componentManager;
    }

    protected g_2 getDisposables() {
        return new g_2(this);
    }

    @Override
    public final Object g0() {
        return getDefaultOrientationResolver().g0();
    }

    @Override
    public Context getContext() {
        // Returns null while there is no host context, unless disableGetContext was set true.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        getLanguageProvider();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getLanguageProvider();
        getOrientationManager();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(g_2.c(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists yet, and fails if a later attach
        // brings a different activity than the stored wrapper's.
        d_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        getLanguageProvider();
        getOrientationManager();
    }

    private boolean injected = false;

    // Injects the fragment's members only once
    protected void getOrientationManager() {
        // The flag is set before the cast and injection, so a second onAttach skips both.
        if (!this.injected) {
            this.injected = true;
            ((PromoCodeFragmentComponent) g0()).injectFragment((PromoCodeFragment) e_2.a(this));
        }
    }
}
