/*
 * Hooks the QR-code fragment into Hilt injection. Attaching builds one context wrapper around the
 * host context, then injects the fragment once through a component from a FragmentComponentManager
 * that is created lazily under a lock. getContext returns that wrapper, and onGetLayoutInflater
 * wraps the inflater the same way. The default view-model factory is swapped for Hilt's fragment
 * factory built over the superclass's factory. ensureComponentContext needs a non-null host
 * context, so it runs only after super.onAttach.
 */
package com.ixdezo.android_avocado.feature.connect_device.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseSnackbarFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QrCodeFragment<VM extends BaseViewModel> extends BaseSnackbarFragment<VM> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * volatile so that the unlocked first check in componentManager never sees a half-built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set from the getContext fix flag when the wrapper is made. When true, getContext keeps
     * returning the wrapper after detach instead of null.
     */
    private boolean contextChecked;
    /**
     * Flipped before the injector call, so a repeat attach or the other onAttach overload does not
     * inject again.
     */
    private boolean injectionDone = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((QrCodeFragment_GeneratedInjector) generatedComponent()).injectQrCodeFragment(UnsafeCasts.<QrCodeFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // No wrapper exists before the first attach, and contextChecked is still false then, so
        // the result is null.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must belong to the activity now attaching; a fragment reattached to
        // a different activity fails here with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
