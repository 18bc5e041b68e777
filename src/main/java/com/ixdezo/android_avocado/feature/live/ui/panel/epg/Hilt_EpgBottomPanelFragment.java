/*
 * Base fragment that connects EpgBottomPanelFragment to Hilt's fragment component. On attach it
 * builds a context wrapper bound to the fragment, creates the FragmentComponentManager lazily, and
 * injects fields once through EpgBottomPanelFragment_GeneratedInjector. The same wrapper is
 * returned from getContext and used for layout inflation. View models default to Hilt's fragment
 * factory layered over the inherited one. The type parameter T passes through unchanged to
 * BottomPanelNavigationFragment.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.epg;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.feature.live.ui.panel.ui.BottomPanelNavigationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EpgBottomPanelFragment<T> extends BottomPanelNavigationFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper bound to this fragment. It stays null until ensureComponentContext first runs and is
     * then reused.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked creation in componentManager() hands other threads a
     * fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injection runs and never reset, so later attaches skip injection.
     */
    private boolean injected = false;
    /**
     * Holds the result of isFragmentGetContextFixDisabled for the first base context. getContext
     * reads it when the base context is null.
     */
    private boolean usesGetContextFix;

    private void ensureComponentContext() {
        // Only the first call creates the wrapper. A later attach to a different activity is
        // caught only by the check in onAttach(Activity).
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a component wrapper lets views inflated for this fragment
        // reach its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The unlocked read skips the lock once the manager exists, and
        // the second check under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Subclasses may override this to supply another manager. componentManager() calls it at most
     * once.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the call, so repeated onAttach callbacks inject only once.
            this.injected = true;
            ((EpgBottomPanelFragment_GeneratedInjector) generatedComponent()).injectEpgBottomPanelFragment((EpgBottomPanelFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory builds Hilt view models and falls back to the inherited factory
        // for all other view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context, for example before attach, this returns null unless the stored
        // flag is true. Otherwise it returns the cached wrapper, creating it on first use.
        if (super.getContext() == null && !this.usesGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left over from an earlier attach must belong to this same activity, because
        // the component was built for that activity. Reattaching to another activity fails this
        // check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as onAttach(Activity), but without the same-activity check.
        ensureComponentContext();
        injectIfNeeded();
    }
}
