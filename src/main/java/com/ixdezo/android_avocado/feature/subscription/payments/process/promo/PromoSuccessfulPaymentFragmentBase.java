/*
 * Base fragment that prepares injection before a subclass uses its members. On attach it wraps the
 * host context once and then injects members once, through a component manager that is created
 * lazily. getContext, onGetLayoutInflater and the default view-model factory all go through that
 * wrapper or manager. Whichever onAttach overload runs first does the work, and the flags make any
 * later call a no-op.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import Mi.a_2;

import Si.c_2;
import Si.d_2;
import Si.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class PromoSuccessfulPaymentFragmentBase extends androidx.fragment.app.l_2 implements c_2 {
    /**
     * Built once from the attached context and then reused. It stays null until the first
     * initContextWrapper call.
     */
    private ContextWrapper contextWrapper;
    /**
     * Computed together with the wrapper. When true, getContext keeps handing out the wrapper even
     * after the base context becomes null.
     */
    private boolean disableGetContext;
    /**
     * Volatile, so the double-checked creation in componentManager publishes a fully constructed
     * object to other threads.
     */
    private volatile Qi.g_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    PromoSuccessfulPaymentFragmentBase() { }

    /**
     * Sets the wrapper and the flag on the first call only. A later attach to a different context
     * keeps the first wrapper.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = Qi.g_2.b(super.getContext(), this);
            this.disableGetContext = a_2.a(super.getContext());
        }
    }

    public final Qi.g_2 componentManager() {
        // The unlocked read skips the lock once the manager exists. The second check inside the
        // lock stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Hook that componentManager calls at most once per instance, while holding the lock.
     */
    protected Qi.g_2 createComponentManager() {
        return new Qi.g_2(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag flips before the injector call, so if injection throws, later attaches do
            // not retry it.
            injected = true;
            // Members are injected once, through the generated component.
            ((SuccessfulPaymentFragment_GeneratedInjector) g0()).injectSuccessfulPaymentFragment((SuccessfulPaymentFragment) e_2.a(this));
        }
    }

    @Override
    public final Object g0() {
        return componentManager().g0();
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is null and disableGetContext is false.
        // Otherwise it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated by this fragment use the context from
        // Qi.g_2.c instead of the original one.
        return inflater.cloneInContext(Qi.g_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists whose base, as given by Qi.g_2.d, is a different
        // activity. Because the check runs before initContextWrapper, the first attach always
        // passes it.
        d_2.d(
                contextWrapper == null || Qi.g_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
