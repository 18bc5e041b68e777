/*
 * Base for the promo thank-you fragment that injects members once through a lazily created
 * component manager. The host context is wrapped on the first attach, and the same wrapper backs
 * getContext and the layout inflater. The default view-model factory is routed through Pi.a_2.b.
 * The wrapper is always set up before injection runs, and both steps happen only once per
 * instance.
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

public abstract class PromoThankYouPageFragmentBase extends androidx.fragment.app.l_2 implements c_2 {
    /**
     * Lazily built from the attached context and then returned by getContext. It is not replaced
     * on later attaches.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set together with the wrapper. When true, getContext still returns the wrapper after the
     * base context is gone.
     */
    private boolean disableGetContext;
    /**
     * Volatile so that threads reading it outside the lock see a fully built manager.
     */
    private volatile Qi.g_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Package-private constructor, so subclasses must live in this package.
     */
    PromoThankYouPageFragmentBase() { }

    private void initContextWrapper() {
        // Runs its body only the first time, so the wrapper and the flag always come from the same
        // context.
        if (this.contextWrapper == null) {
            this.contextWrapper = Qi.g_2.b(super.getContext(), this);
            this.disableGetContext = a_2.a(super.getContext());
        }
    }

    public final Qi.g_2 componentManager() {
        // Double-checked locking: the manager is created once, and the synchronized block is
        // entered only while the field is still null.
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
     * Called at most once, under componentManagerLock. An override must return a new manager for
     * this fragment.
     */
    protected Qi.g_2 createComponentManager() {
        return new Qi.g_2(this);
    }

    protected void inject() {
        if (!injected) {
            // Marked first, so a second onAttach, or a retry after an injection failure, does not
            // inject again.
            injected = true;
            // Members are injected once, through the generated component.
            ((PromoThankYouPageFragment_GeneratedInjector) g0()).injectPromoThankYouPageFragment((PromoThankYouPageFragment) e_2.a(this));
        }
    }

    @Override
    public final Object g0() {
        return componentManager().g0();
    }

    @Override
    public Context getContext() {
        // Null is returned only while detached with disableGetContext false. In every other case
        // the shared wrapper comes back.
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
        // Returns a clone bound to the context from Qi.g_2.c, so inflated views do not use the
        // original inflater's context.
        return inflater.cloneInContext(Qi.g_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Aborts a reattach to a different activity. On the first attach the wrapper is still
        // null, so the check passes.
        d_2.d(
                contextWrapper == null || Qi.g_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
