package com.ixdezo.android_avocado.feature.menu.settings.language.dialog;

import analytics.AnalyticsComponent;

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

/**
 * inject2() casts the result of e_2.a(this) to ConfirmSelectLanguageDialog, so only that subclass
 * can be injected.
 */
public abstract class Hilt_ConfirmSelectLanguageDialog extends AnalyticsComponent implements c_2 {
    private boolean contextAvailable2;
    private ContextWrapper componentContext3;
    private volatile g_2 componentManager2;
    private boolean injected5;
    private final Object componentLock2 = new Object();

    @Override
    public final Object g0() {
        return this.getComponentManager2().g0();
    }

    // Wraps the host context once, so the dialog's component can be reached through it.
    private void ensureContextWrapper2() {
        if (this.componentContext3 == null) {
            this.componentContext3 = g_2.b(super.getContext(), this);
            this.contextAvailable2 = Mi.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null only before any host context exists and while the stored flag is false; otherwise
        // the wrapper is returned, not the raw host context.
        if (super.getContext() == null && !this.contextAvailable2) {
            return null;
        } else {
            this.ensureContextWrapper2();
            return this.componentContext3;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final g_2 getComponentManager2() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the second check stops two threads from each creating one.
        if (this.componentManager2 == null) {
            Object lock = this.componentLock2;
            synchronized(lock) {
                if (this.componentManager2 == null) {
                    this.componentManager2 = this.createComponentManager2();
                }
            }
        }

        return this.componentManager2;
    }

    protected g_2 createComponentManager2() {
        return new g_2(this);
    }

    @Override
    public void onAttach(Context context) {
        // Call super first so the host context exists before it is wrapped.
        super.onAttach(context);
        this.ensureContextWrapper2();
        this.inject2();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the context built from this inflater and this dialog.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext3;
        boolean sameActivity;
        // Attaching to a different activity fails the check below. A first attach, with no wrapper
        // yet, always passes.
        if (wrapper != null && g_2.d(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        d_2.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper2();
        // Both onAttach overloads may run. The injected5 flag keeps injection to once.
        this.inject2();
    }

    protected void inject2() {
        if (!this.injected5) {
            // Set before injecting, so a second attach never injects again. If injection throws,
            // it is not retried.
            this.injected5 = true;
            ((ConfirmSelectLanguageDialog_GeneratedInjector)this.g0()).injectConfirmSelectLanguageDialog((ConfirmSelectLanguageDialog) e_2.a(this));
        }

    }
}
