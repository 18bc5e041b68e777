/*
 * Prepares PeltaVioFragment for Hilt injection. Its context and layout inflater are wrapped so
 * lookups pass through the fragment's component, and it injects the fragment once, on the first
 * onAttach. Attaching calls ensureContext, then injectInternal, which reaches generatedComponent
 * and then componentManager. componentManager builds the FragmentComponentManager lazily, under
 * double-checked locking. The default ViewModel factory is also routed through Hilt.
 */
package com.ixdezo.android_avocado.feature.sport.center;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseViewModel;
import com.ixdezo.android_avocado.feature.sport.center.base.AbstractPeltaVioContentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PeltaVioFragment<VM extends BaseViewModel> extends AbstractPeltaVioContentFragment<VM> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Set together with contextWrapper from the Hilt flag. When true, getContext keeps returning
     * the stored wrapper after the fragment loses its context.
     */
    private boolean hasFragmentContext;
    /**
     * volatile so the unlocked first check in componentManager() sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Keeps a second onAttach from injecting the fields again.
     */
    private boolean injected = false;

    private void ensureContext() {
        if (contextWrapper == null) {
            // Built only on the first call; later calls reuse the same wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment reach
        // its component.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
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
    public Context getContext() {
        // Returns null before attach. Once a wrapper exists and the flag set it, the old wrapper
        // is returned even after detach.
        if (super.getContext() == null && !hasFragmentContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A retained fragment re-attached to a different activity fails here, because the stored
        // wrapper would still point at the old one.
        Preconditions.checkState(wrapper == null ||
                FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectInternal();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectInternal();
    }

    protected void injectInternal() {
        if (!injected) {
            // The flag is set before injecting, so injection that re-enters this method does not
            // inject twice.
            injected = true;
            ((PeltaVioFragment_GeneratedInjector) generatedComponent()).injectPeltaVioFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt-annotated ViewModels can be created, falling back to
        // the inherited factory for other ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
