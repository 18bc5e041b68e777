/*
 * Connects a fragment to a component manager built on first use, runs its injection once, and
 * swaps the host context for a ContextWrapper from g_2.b. Each attach calls super.onAttach, then
 * ensureComponentContext, then injectIfNeeded, in that order. The wrapper is later returned by
 * getContext and bound into the layout inflater, while the default view model factory is routed
 * through Pi.a_2.b.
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

import com.ixdezo.android_avocado.base.BaseSnackbarFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

public abstract class EditAdultProfileFragmentBase<VM extends BaseViewModel>
        extends BaseSnackbarFragment<VM> implements c_2 {
    /**
     * Null until the first attach. Once built, it is never reset, so later attaches reuse it.
     */
    private ContextWrapper componentContext;
    private volatile g_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private boolean useSuperContext;


    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            useSuperContext = Mi.a_2.a(super.getContext());
        }
    }

    public final g_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock matters: without it, two threads that both
                // passed the outer check would each create a manager.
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

    /**
     * Hilt 依賴注入
     */
    protected void injectIfNeeded() {
        if (!injected) {
            // The flag goes up before injecting, so both onAttach overloads together still inject
            // only once, and an injector that throws is not called again.
            injected = true;
            ((EditAdultProfileFragment_GeneratedInjector) g0())
                    .injectEditAdultProfileFragment((EditAdultProfileFragment) e_2.a(this));
        }
    }

    @Override
    public final Object g0() {
        return getComponentManager().g0();
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless useSuperContext, set by Mi.a_2.a on the first build,
        // is true.
        if (super.getContext() == null && !useSuperContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return superLayoutInflater
                .cloneInContext(g_2.c(superLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        d_2.d(
                wrapper == null || g_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }
}
