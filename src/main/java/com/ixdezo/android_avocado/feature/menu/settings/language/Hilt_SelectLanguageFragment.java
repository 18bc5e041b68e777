/*
 * Base for SelectLanguageFragment that connects it to a Hilt fragment component and fills its
 * injected members. On attach, the host context is wrapped once and injection runs a single time.
 * The component manager is created lazily under a private lock. Afterwards getContext and the
 * layout inflater return component-aware wrappers, and view models come through a Hilt-wrapped
 * factory. Reattaching the instance to a different activity fails a state check.
 */
package com.ixdezo.android_avocado.feature.menu.settings.language;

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

import com.ixdezo.android_avocado.base.LoggingFragment;

/**
 * inject() casts the result of UnsafeCasts.unsafeCast(this) to SelectLanguageFragment, so only that subclass can be
 * injected.
 */
public abstract class Hilt_SelectLanguageFragment extends LoggingFragment implements GeneratedComponentManagerHolder {
    /**
     * Set only together with componentContext; when true, getContext keeps returning the wrapper
     * after super.getContext() turns null.
     */
    private boolean contextAvailable;
    /**
     * Wrapper around the first host context; it is only assigned while null.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Limits inject to one run per instance; it is not reset on detach.
     */
    private boolean injected;
    /**
     * Private lock used only while creating componentManager.
     */
    private final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The first call creates the manager.
        return this.componentManager().generatedComponent();
    }

    // Wraps the host context once, so the fragment's component can be reached through it.
    private void ensureContextWrapper() {
        // Builds the wrapper only on the first call; later host contexts are not rewrapped.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the flag is false. For example,
        // after detach with the flag true, the stored wrapper is returned even though
        // super.getContext() is null. ensureContextWrapper is then a no-op.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Uses double-checked locking: the first read skips the lock once the manager is set, and the
     * second read, under the lock, stops two threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Overridable hook, run once from componentManager under the lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        // Runs super first so super.getContext() can be wrapped, then injects.
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component wrapper so views inflated here reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        boolean sameActivity;
        // A missing wrapper means a first attach and passes. Otherwise the activity behind the
        // wrapper must be this one; for example, first A then B makes findActivity return A != B.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        // Fails with this message rather than injecting while the wrapper still points at the old
        // activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a failure is not retried. Both onAttach
            // overloads call this, and only the first call injects. The component must implement
            // the injector type, or the cast fails.
            this.injected = true;
            ((SelectLanguageFragment_GeneratedInjector)this.generatedComponent()).injectSelectLanguageFragment((SelectLanguageFragment) UnsafeCasts.unsafeCast(this));
        }

    }
}
