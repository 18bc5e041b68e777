/*
 * Gives HomeFragment the same Hilt wiring on top of BaseContentAreaFragment. The first attach
 * wraps the base context, inject casts the component from g0() to HomeFragment_GeneratedInjector
 * and injects once, and the manager behind g0() is created on first request. Context lookups,
 * layout inflation and the default ViewModel factory all pass through Qi.g_2 or Pi.a_2.
 */
package com.ixdezo.android_avocado.feature.home;

import Si.c_2;
import Si.d_2;
import Si.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.content.BaseContentAreaFragment;

public abstract class HiltHomeFragment extends BaseContentAreaFragment implements c_2 {
    private ContextWrapper componentContext;
    private boolean contextInjected;
    private volatile Qi.g_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initializeContext() {
        // The null check means contextInjected is computed from the first base context seen and
        // kept from then on.
        if (this.componentContext == null) {
            this.componentContext = Qi.g_2.b(super.getContext(), this);
            this.contextInjected = Mi.a_2.a(super.getContext());
        }
    }

    public final Qi.g_2 getComponentManager() {
        // Once the field is set, this path needs no lock; inside the lock the check repeats, so
        // only one manager is ever stored.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected Qi.g_2 createComponentManager() {
        return new Qi.g_2(this);
    }

    protected void inject() {
        // Both onAttach overloads reach this point, and the flag limits injectHomeFragment to a
        // single call per instance.
        if (!this.injected) {
            this.injected = true;
            ((HomeFragment_GeneratedInjector) g0()).injectHomeFragment((HomeFragment) e_2.a(this));
        }
    }

    @Override // Si.c_2
    public final Object g0() {
        return getComponentManager().g0();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context built by Qi.g_2.c from that inflater and this
        // fragment, so inflated views get that context instead of the original one.
        return superLayoutInflater.cloneInContext(Qi.g_2.c(superLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        if (this.componentContext != null && Qi.g_2.d(this.componentContext) != activity) {
            z = false;
        }
        d_2.d(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}
