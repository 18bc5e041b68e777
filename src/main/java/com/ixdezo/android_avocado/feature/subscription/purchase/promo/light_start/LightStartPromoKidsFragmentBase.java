/*
 * Extends LightStartPromoFragment and repeats its context wrapping and one-time injection for the
 * kids variant, using its own componentContext, contextInjected and injected fields. The inject
 * override casts e_2.a(this) to c_2, takes its g0 result as a LightStartPromoKidsFragmentInjector
 * and passes it this fragment. The injected flag makes every call to inject after the first a
 * no-op, including the second call that both onAttach overloads make after their super calls.
 * getContext returns the wrapper built through g_2.b once the fragment is attached.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

import Qi.g_2;

import Si.c_2;
import Si.d_2;
import Si.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class LightStartPromoKidsFragmentBase extends LightStartPromoFragment {
    private ContextWrapper componentContext;
    private boolean contextInjected;
    /**
     * Kept separate from any flag in the parent class, so the kids injection is tracked on its
     * own.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // Runs only while componentContext is null, so the first wrapper is kept for the life of
        // the fragment.
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            contextInjected = Mi.a_2.a(super.getContext());
        }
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

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((LightStartPromoKidsFragmentInjector) ((c_2) e_2.a(this)).g0()).injectLightStartPromoKidsFragment((LightStartPromoKidsFragment) e_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The condition passes only when no wrapper exists yet or when g_2.d of the existing
        // wrapper is this same activity.
        d_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
