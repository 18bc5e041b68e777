package com.ixdezo.android_avocado.feature.contentarea;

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

import com.ixdezo.android_avocado.base.content.BaseContentAreaFragment;

/**
 * Hilt base for ContentAreaFragment. Both onAttach overloads can run for one attach, so the
 * wrapper and the injection are each created once.
 */
public abstract class Hilt_ContentAreaFragment extends BaseContentAreaFragment implements c_2 {
    private ContextWrapper componentContext;
    private boolean contextChecked;
    private volatile g_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injectionDone = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = g_2.b(super.getContext(), this);
            this.contextChecked = Mi.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object g0() {
        return componentManager().g0();
    }

    /**
     * The volatile field and the lock ensure exactly one manager per fragment, even when threads
     * race.
     */
    public final g_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    protected void inject() {
        // The flag is set before injecting, so the second onAttach overload skips injection.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ContentAreaFragment_GeneratedInjector) g0()).injectContentAreaFragment((ContentAreaFragment) e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, this returns null rather than wrapping a null base context.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views are inflated through a clone, so super's inflater is left unchanged.
        return onGetLayoutInflater.cloneInContext(g_2.c(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The first attach passes because no wrapper exists yet. Reattaching to another activity
        // fails this condition.
        d_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
