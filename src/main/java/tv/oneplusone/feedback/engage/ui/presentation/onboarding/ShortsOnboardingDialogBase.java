/*
 * Base for the shorts onboarding dialog, built on BaseNavDialog, that wraps the fragment context,
 * lazily creates one FragmentComponentManager and injects the fragment once through
 * ShortsOnboardingInjector. Both onAttach overloads call super first, then build the wrapper, then
 * inject, so getContext and the inflater return the wrapped context afterwards. injectOnce casts
 * this to ShortsOnboardingBottomSheetDialogFragment, so the runtime object must be of that type.
 */
package tv.oneplusone.feedback.engage.ui.presentation.onboarding;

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

import tv.oneplusone.modal.ui.BaseNavDialog;

public abstract class ShortsOnboardingDialogBase extends BaseNavDialog implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;
    /**
     * When true, getContext returns the wrapper even after the base context is gone; it is set
     * once, together with the first wrapper.
     */
    private boolean contextInitialized;
    /**
     * volatile so that the unlocked read in componentManager never sees a half-published manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Checked twice, outside and inside the lock, so threads racing on first use still end up
     * sharing one manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        // Marked before inject is called, so any later onAttach leaves the fields as they were
        // first injected.
        if (!this.injected) {
            this.injected = true;
            ((ShortsOnboardingInjector) this.generatedComponent()).inject(
                    UnsafeCasts.<ShortsOnboardingBottomSheetDialogFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null only when detached and the flag is unset; in all other cases the wrapper is created
        // if needed and returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // If a wrapper already exists, it must come from this same activity, or checkState throws
        // with the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectOnce();
    }
}
