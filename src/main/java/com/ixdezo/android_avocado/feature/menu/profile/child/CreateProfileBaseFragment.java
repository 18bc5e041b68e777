/*
 * Abstract base over BaseContentFragment whose first attach caches a ContextWrapper from g_2.b and
 * injects members into CreateProfileFragment through the object g0 returns from a lazily built g_2
 * component manager. The cached wrapper backs getContext, the inflater is cloned onto g_2.c's
 * context, and the default view-model factory goes through Pi.a_2.b. Repeated attaches do not redo
 * setup.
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

public abstract class CreateProfileBaseFragment<VM extends BaseViewModel> extends BaseContentFragment<VM> implements c_2 {

    /**
     * Null until initContext first runs, then kept for the life of the instance; nothing in this
     * class clears it.
     */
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

    public final g_2 getComponentManager() {
        // Checked once without and once with the lock, so createComponentManager, which subclasses
        // may override, is called at most once.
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

    // Runs member injection only once, on the first attach.
    protected void inject() {
        // Both onAttach overloads call this; g0() must implement
        // CreateProfileFragment_GeneratedInjector and e_2.a must return a CreateProfileFragment, or
        // the casts throw.
        if (!injected2) {
            injected2 = true;
            ((CreateProfileFragment_GeneratedInjector) g0()).injectCreateProfileFragment((CreateProfileFragment) e_2.a(this));
        }
    }

    @Override
    public final Object g0() {
        return getComponentManager().g0();
    }

    @Override
    public Context getContext() {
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
        // For an activity host, the super chain into androidx's Fragment.onAttach(Context) has
        // already run onAttach(Activity) below, so initContext and inject usually find their
        // guards set.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(g_2.c(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds on a first attach because the wrapper is still null; after that, only when g_2.d
        // of the cached wrapper is the activity now attaching.
        d_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
