/*
 * Gives the vendor promo-code banner dialog Hilt member injection on top of
 * AbstractVendorPromoCodeBannerDialog. When attached, it wraps the host context through
 * FragmentComponentManager and injects the dialog once via its generated component.
 * componentManager creates that component lazily and under a lock. The wrapped context is then
 * returned by getContext and used for layout inflation. View models are resolved through the Hilt
 * fragment factory, which falls back to the superclass default factory.
 */
package com.ixdezo.android_avocado.feature.vendors;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class VendorPromoCodeBannerDialogBase extends AbstractVendorPromoCodeBannerDialog implements GeneratedComponentManager {
    /**
     * Holds the Hilt wrapper around the first host context; it stays set for the rest of the
     * dialog's life.
     */
    private ContextWrapper context;
    private boolean contextChecked;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards inject, because a single attach can pass through both onAttach overloads.
     */
    private boolean injected = false;

    /**
     * Reads the FragmentGetContextFix flag at the same moment the wrapper is first made, and never
     * reads it again.
     */
    private void ensureContextWrapper() {
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when detached and the flag is off; otherwise it returns the wrapper,
        // built on demand if needed.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.context;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper must exist before inject, because injection goes through the component that the
     * wrapper makes reachable.
     */
    @Override
    public void onAttach(Context context2) {
        super.onAttach(context2);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater2 = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the Hilt wrapper, so views the dialog inflates can reach its
        // component.
        return onGetLayoutInflater2.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater2, this));
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the volatile field is set, and
     * the locked re-check stops two threads from both creating a manager.
     */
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

    /**
     * Casts the shared component to the dialog's generated injector type and passes this instance,
     * viewed as VendorPromoCodeBannerDialog.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((VendorPromoCodeBannerDialog_GeneratedInjector) generatedComponent()).injectVendorPromoCodeBannerDialog((VendorPromoCodeBannerDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.context;
        boolean z = true;
        // Fails only when a wrapper already exists and its activity differs from the one now
        // attaching; a first attach always passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        // A failed check throws IllegalStateException here, before the wrapper is touched or
        // injection is attempted again.
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
