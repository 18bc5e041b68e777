/*
 * Gives a content fragment its own component manager, one-time injection, and a ContextWrapper
 * from g_2.b that replaces the host context. The manager is created on the first g0 or
 * getComponentManager call. The wrapper and the injection both happen during attach, after the
 * superclass has stored the host context. getContext and onGetLayoutInflater hand out that
 * wrapper, and the default view model factory goes through Pi.a_2.b.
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

import com.ixdezo.android_avocado.base.BaseContentFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

public abstract class ProfilePasswordSettingsFragmentBase<VM extends BaseViewModel>
        extends BaseContentFragment<VM> implements c_2 {
    private ContextWrapper componentContext;
    private volatile g_2 componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injectIfNeeded: both onAttach overloads call it, and this keeps the injection to one
     * run.
     */
    private boolean injected = false;
    private boolean useSuperContext;


    private void ensureComponentContext() {
        if (componentContext == null) {
            // Reads super.getContext(), so it needs an attached fragment; only the first call
            // builds the wrapper.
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
            injected = true;
            ((ProfilePasswordSettingsFragment_GeneratedInjector) g0())
                    .injectProfilePasswordSettingsFragment((ProfilePasswordSettingsFragment) e_2.a(this));
        }
    }

    @Override
    public final Object g0() {
        return getComponentManager().g0();
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null; returning null then avoids building a wrapper
        // from a null context unless useSuperContext is true.
        if (super.getContext() == null && !useSuperContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns whatever Pi.a_2.b builds from this fragment and the inherited factory, so view
        // models created by default go through it.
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
        // Passes true on a first attach, when no wrapper exists yet, or when g_2.d of the existing
        // wrapper is the same activity object as the new one.
        d_2.d(
                wrapper == null || g_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }
}
