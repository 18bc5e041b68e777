/*
 * Base fragment that wires a Hilt component into a fragment with a view model. On attach it wraps
 * the host context, lazily creates one FragmentComponentManager, and injects members into the
 * concrete AskPinCodeFragment once. getContext and the layout inflater hand out wrapped contexts
 * instead of the raw host context. The view-model factory is likewise routed through Hilt's
 * default fragment factories.
 */
package com.ixdezo.android_avocado.feature.pinProtection;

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

import com.ixdezo.android_avocado.base.BaseContentFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

public abstract class AskPinCodeFragmentBase<VM extends BaseViewModel> extends BaseContentFragment<VM> implements GeneratedComponentManager<Object> {
    /**
     * Wrapped host context, created on first need by ensureComponentContext and then reused.
     */
    private ContextWrapper contextWrapper;
    /**
     * volatile so the unlocked read in getComponentManager sees a fully created manager that
     * another thread stored.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Read from a Hilt flag on the host context; when true, getContext skips its early null
     * return.
     */
    private boolean disableGetContext = false;

    private void ensureComponentContext() {
        // The null guard means the wrapper and the flag are computed once per instance, whichever
        // of onAttach or getContext runs first.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the second null check inside the lock stops two threads from
            // each creating a manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook; getComponentManager calls it only while holding componentLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment has no host context, for example before attach, unless
        // disableGetContext is true.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads run the same two steps, and the injected flag turns the second
        // injection into a no-op.
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a component-wrapped context, so views inflated for this
        // fragment receive that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists yet, and fails with the given message
        // if a later attach brings a different activity than the stored wrapper's.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    private boolean injected = false;

    // Injects the fragment's members only once
    protected void injectIfNeeded() {
        // The flag is set before the injection call, so a repeated onAttach never injects twice.
        if (!this.injected) {
            this.injected = true;
            ((AskPinCodeFragment_GeneratedInjector) generatedComponent()).injectAskPinCodeFragment((AskPinCodeFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
