/*
 * Hilt base for the promo code success dialog: it lazily creates one FragmentComponentManager,
 * wraps the host context in a component context, and injects the concrete
 * VendorPromoCodeSuccessFragment through the generated component. Context lookups, layout
 * inflation and the default ViewModel factory all go through Hilt wrappers, so views and view
 * models get their dependencies from this fragment's component.
 */
package com.ixdezo.android_avocado.feature.vendors.success;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.FullScreenDialogFragment;

/**
 * Hilt base: sets up the fragment's component context and injects the fragment once on attach.
 */
public abstract class BaseVendorPromoCodeSuccessFragment extends FullScreenDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach or getContext call and reused afterwards, so it keeps wrapping the
     * super.getContext() value seen at that moment.
     */
    private ContextWrapper componentContext;
    /**
     * Read together with the wrapper; while false, getContext hides the wrapper whenever the
     * fragment has no host.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking on a volatile field: the unlocked check is the fast path, and the
     * second check under the lock keeps createComponentManager from running twice.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Both onAttach overloads can run for one attach, so the flag limits injection to one pass per
     * instance.
     */
    protected void injectFragmentOnce() {
        if (!injected) {
            injected = true;
            ((VendorPromoCodeSuccessFragment_GeneratedInjector) generatedComponent()).injectVendorPromoCodeSuccessFragment(UnsafeCasts.<VendorPromoCodeSuccessFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host and the fix enabled, this returns null instead of a wrapper around a stale
        // context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragmentOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with a component-wrapped context lets views inflated through this inflater reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists for a different activity, as happens when a fragment
        // instance is kept and reattached to a new activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragmentOnce();
    }
}
