/*
 * Base for ConfirmSelectLanguageDialog, a Material bottom sheet, that connects it to a Hilt
 * fragment component and fills its injected members. On attach, the host context is wrapped once
 * and inject2 runs a single time. The component manager is created lazily under a private lock.
 * Afterwards getContext and the layout inflater hand out component-aware wrappers, and view models
 * come through a Hilt-wrapped factory. Attaching the same dialog to a different activity fails a
 * state check.
 */
package com.ixdezo.android_avocado.feature.menu.settings.language.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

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

/**
 * inject2() casts the result of UnsafeCasts.unsafeCast(this) to ConfirmSelectLanguageDialog, so only that subclass
 * can be injected.
 */
public abstract class Hilt_ConfirmSelectLanguageDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Set only together with componentContext3; when true, getContext returns the wrapper even
     * while super.getContext() is null.
     */
    private boolean contextAvailable2;
    /**
     * Wrapper around the first host context; it is only assigned while null, so it keeps that
     * first host.
     */
    private ContextWrapper componentContext3;
    /**
     * Volatile so the unlocked check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager2;
    /**
     * Keeps inject2 to one run per instance; it is not reset here.
     */
    private boolean injected5;
    /**
     * Private lock used only while creating componentManager2.
     */
    private final Object componentLock2 = new Object();

    @Override
    public final Object generatedComponent() {
        // The first call creates the manager.
        return this.componentManager().generatedComponent();
    }

    // Wraps the host context once, so the dialog's component can be reached through it.
    private void ensureContextWrapper2() {
        // Builds the wrapper only once; later host contexts are not rewrapped.
        if (this.componentContext3 == null) {
            this.componentContext3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the flag is false. For example,
        // after detach with the flag true, super.getContext() is null, but componentContext3 is
        // still returned. ensureContextWrapper2 then does nothing.
        if (super.getContext() == null && !this.contextAvailable2) {
            return null;
        } else {
            this.ensureContextWrapper2();
            return this.componentContext3;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Uses double-checked locking: the unlocked read skips the lock once the manager exists, and
     * the locked re-check stops two threads from both creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager2 == null) {
            Object lock = this.componentLock2;
            synchronized(lock) {
                if (this.componentManager2 == null) {
                    this.componentManager2 = this.createComponentManager2();
                }
            }
        }

        return this.componentManager2;
    }

    /**
     * Overridable hook, called once from componentManager while holding the lock.
     */
    protected FragmentComponentManager createComponentManager2() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        // Runs super first so super.getContext() can be wrapped, then injects.
        super.onAttach(context);
        this.ensureContextWrapper2();
        this.inject2();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component wrapper so views inflated by the dialog reach its
        // component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext3;
        boolean sameActivity;
        // A missing wrapper means a first attach and passes. Otherwise the wrapper's activity must
        // be this one; for example, first A then B gives findActivity A != B, so the check fails.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        // Fails with this message rather than injecting while the wrapper still refers to the
        // earlier activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper2();
        this.inject2();
    }

    protected void inject2() {
        if (!this.injected5) {
            // The flag is set before injecting, so a failed injection is not retried. Both
            // onAttach overloads call inject2, and only the first call injects. The component must
            // implement the injector type, or the cast fails.
            this.injected5 = true;
            ((ConfirmSelectLanguageDialog_GeneratedInjector)this.generatedComponent()).injectConfirmSelectLanguageDialog((ConfirmSelectLanguageDialog) UnsafeCasts.unsafeCast(this));
        }

    }
}
