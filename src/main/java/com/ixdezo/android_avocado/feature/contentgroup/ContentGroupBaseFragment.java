/*
 * Base fragment for content-group screens that lazily creates a component manager, wraps its
 * context once and injects the fragment on attach. Both onAttach overloads call inject and then
 * injectIfNeeded, which injects at most once per instance. getContext, the layout inflater and the
 * view-model factory are all routed through the wrapped context or the component manager.
 */
package com.ixdezo.android_avocado.feature.contentgroup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android_avocado.base.group.BaseAssetGroupFragment;

import Qi.g_2;
import Si.c_2;
import Si.d_2;
import Si.e_2;

public abstract class ContentGroupBaseFragment<T extends IxveTix> extends BaseAssetGroupFragment<T> implements c_2 {
    private ContextWrapper componentContext;
    private boolean contextInjected;
    private volatile g_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void inject() {
        // Only the first call builds the wrapper; later calls keep it even if super.getContext()
        // has changed since.
        if (this.componentContext == null) {
            this.componentContext = g_2.b(super.getContext(), this);
            this.contextInjected = Mi.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object g0() {
        return getComponentManager().g0();
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment has no host context and contextInjected is false;
        // otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final g_2 getComponentManager() {
        // The second null check inside the lock stops two racing threads from each creating a
        // manager, and the volatile field makes the stored reference visible to other threads.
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

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the injection call, so repeated onAttach calls inject only
            // once and a failing injection is not retried.
            this.injected = true;
            ((ContentGroupFragment_GeneratedInjector) g0()).injectContentGroupFragment((ContentGroupFragment) e_2.a(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with the context returned by g_2.c, so views inflated by this
        // fragment use that context.
        return onGetLayoutInflater.cloneInContext(g_2.c(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The condition holds when no wrapper exists yet or when the wrapper maps through g_2.d to
        // this same activity. Otherwise the message about differing contexts is reported.
        d_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        injectIfNeeded();
    }
}
