/*
 * Hooks a fragment into a component manager that is built lazily, injects the fragment once on
 * attach, and replaces the host context with a ContextWrapper made by g_2.b. Attachment first runs
 * super.onAttach, then builds the wrapper from the context that is now available, then hands the
 * fragment to the injector returned by g0. After that, getContext and onGetLayoutInflater expose
 * that wrapper, and the default view model factory goes through Pi.a_2.b.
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

public abstract class BaseViewModelFragment<VM extends BaseViewModel>
        extends BaseSnackbarFragment<VM> implements c_2 {
    private ContextWrapper componentContext;
    /**
     * Volatile lets the double-checked lock in getComponentManager publish a fully built manager
     * to other threads.
     */
    private volatile g_2 componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectIfNeeded and both can run on one attach, so this flag
     * keeps injection to a single run per instance.
     */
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
            // The flag is set before the injector call, so if that call throws, the flag stays
            // true and the injection is not retried.
            injected = true;
            ((EditKidsProfileFragment_GeneratedInjector) g0())
                    .injectEditKidsProfileFragment((EditKidsProfileFragment) e_2.a(this));
        }
    }

    @Override
    public final Object g0() {
        return getComponentManager().g0();
    }

    @Override
    public Context getContext() {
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
        // super.onAttach must come first, because before it super.getContext() is null and the
        // wrapper could not be built.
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
