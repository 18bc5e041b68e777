/*
 * Fragment base for personal-info editing that wraps its host context and injects dependencies at
 * most once. Each onAttach overload builds the ContextWrapper first and then injects through the
 * object returned by g0(). getContext and the layout inflater both hand out that wrapped context.
 * The component manager behind g0() is created lazily and guarded by a lock for cross-thread use.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.info;

import Si.c_2;
import Si.d_2;
import Si.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseViewModel;
import com.ixdezo.android_avocado.feature.menu.profile.ProfileEventFragment;

public abstract class EditPersonalInfoFragmentBase<VW extends BaseViewModel> extends ProfileEventFragment<VW> implements c_2 {
    private ContextWrapper componentContext;
    /**
     * volatile so a manager created on one thread is seen fully built by the unsynchronized check
     * in getComponentManager.
     */
    private volatile Qi.g_2 componentManager;
    /**
     * Computed by Mi.a_2.a when the wrapper is built. If true, getContext still returns the
     * wrapper after the base context becomes null.
     */
    private boolean isHiltContext;
    private final Object lock = new Object();
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = Qi.g_2.b(super.getContext(), this);
            this.isHiltContext = Mi.a_2.a(super.getContext());
        }
    }

    protected Qi.g_2 createComponentManager() {
        return new Qi.g_2(this);
    }

    public final Qi.g_2 getComponentManager() {
        if (this.componentManager == null) {
            // Rechecked under the lock so that only the first of two racing threads calls
            // createComponentManager.
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object g0() {
        return getComponentManager().g0();
    }

    @Override
    public Context getContext() {
        // Null comes back only when the base context is null and the flag is false, as before the
        // first attach. Any other call returns the wrapper, creating it on demand.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectFragment() {
        if (!this.injected) {
            // Marked before the call so a re-entrant attach cannot inject twice. The cast throws
            // ClassCastException if g0() is not an EditPersonalInfoFragment_GeneratedInjector.
            this.injected = true;
            ((EditPersonalInfoFragment_GeneratedInjector) g0()).injectEditPersonalInfoFragment((EditPersonalInfoFragment) e_2.a(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(Qi.g_2.c(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes on the first attach, when the wrapper is still null. It fails if a
        // retained instance is attached to a different activity, since the stored wrapper keeps
        // its first host.
        d_2.d(contextWrapper == null || Qi.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
