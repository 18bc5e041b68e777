/*
 * Abstract base over CreatePasswordFragment whose attach step injects members into
 * CreateNewPasswordFragment, using an injector cast from the object g0 reads off a lazily built
 * g_2 component manager. Before injecting, attach caches a ContextWrapper from g_2.b, which
 * getContext then returns; the inflater is cloned onto g_2.c's context and the view-model factory
 * goes through Pi.a_2.b.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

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

public abstract class CreateNewPasswordBaseFragment extends CreatePasswordFragment implements c_2 {

    private ContextWrapper contextWrapper;
    private boolean injected;
    private volatile g_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected2 = false;

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = g_2.b(super.getContext(), this);
            injected = Mi.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object g0() {
        return getComponentManager().g0();
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so this returns null; after a detach it
        // also returns null unless Mi.a_2.a gave true, in which case the cached wrapper is still
        // handed out.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Through the super chain, androidx's onAttach(Context) calls onAttach(Activity) for an
        // activity host, so these two calls normally hit their guards.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(g_2.c(onGetLayoutInflater, this));
    }

    public final g_2 getComponentManager() {
        if (componentManager == null) {
            // The lock is taken only while the manager is missing, and the inner re-check keeps
            // creation to a single call.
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

    // Runs member injection only once, on the first attach.
    protected void inject() {
        // Both onAttach overloads call this; the casts to
        // CreateNewPasswordFragment_GeneratedInjector and CreateNewPasswordFragment throw if those
        // types don't match.
        if (!injected2) {
            injected2 = true;
            ((CreateNewPasswordFragment_GeneratedInjector) g0()).injectCreateNewPasswordFragment((CreateNewPasswordFragment) e_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // The wrapper is read before initContext so that one left from an earlier attach can be
        // compared with this activity via g_2.d.
        d_2.d(contextWrapper2 == null || g_2.d(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
