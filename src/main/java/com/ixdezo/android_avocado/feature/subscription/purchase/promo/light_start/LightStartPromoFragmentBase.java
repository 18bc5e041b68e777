/*
 * Base for the light-start promo dialog that ties dependency injection to the fragment lifecycle.
 * On attach it wraps the host context once through g_2.b and then calls inject, which casts the
 * object from g0 and hands it the concrete LightStartPromoFragment. The component manager is
 * created on first access under double-checked locking. getContext returns the wrapped context
 * instead of the raw one, so views and view models built from it see the wrapper.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

import app.subscription.dialog.SubscriptionDialogFragment;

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

public abstract class LightStartPromoFragmentBase extends SubscriptionDialogFragment implements c_2 {
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    /**
     * volatile, so that the unsynchronized first read in componentManager sees a fully assigned
     * reference from another thread.
     */
    private volatile g_2 componentManager;
    private boolean contextInjected;
    /**
     * Makes inject a no-op after its first run, even though both onAttach overloads call it.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // Runs only while componentContext is null, so any later attach keeps the first wrapper.
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            contextInjected = Mi.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object g0() {
        return componentManager().g0();
    }

    @Override
    public Context getContext() {
        // Returns null before attachment unless contextInjected was set during an earlier
        // initialization.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(g_2.c(onGetLayoutInflater, this));
    }

    /**
     * The second null check inside the lock keeps two racing threads from each creating a manager,
     * so createComponentManager runs at most once per instance.
     */
    public final g_2 componentManager() {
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

    protected void inject() {
        if (!injected) {
            injected = true;
            ((LightStartPromoFragment_GeneratedInjector) g0()).injectLightStartPromoFragment((LightStartPromoFragment) e_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The condition passes only when no wrapper exists yet or when g_2.d of the existing
        // wrapper is this same activity, which rejects reattaching to a different activity.
        d_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
