/*
 * Base fragment that ties the profile management screen to Hilt. It holds a lazily created
 * FragmentComponentManager, a ContextWrapper built from the host context, and a one-shot injection
 * into the concrete ProfileManagementFragment. Each onAttach overload builds the wrapper through
 * initContext before calling injectOnce, so injection sees a ready context. getContext, the
 * inflater and the default ViewModel factory share the one component.
 */
package com.ixdezo.android_avocado.feature.menu.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseContentFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltProfileManagementBaseFragment<VM extends BaseViewModel> extends BaseContentFragment<VM> implements GeneratedComponentManager {

    /**
     * Made once by initContext and kept for the fragment's lifetime; onAttach(Activity) checks a
     * new host against this wrapper's activity.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read together with super.getContext: when both the flag and the underlying context are
     * missing, getContext returns null.
     */
    private boolean componentContextReady;
    /**
     * volatile makes the unlocked read in getComponentManager see either null or a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * The null check makes initContext idempotent, so the attach callbacks and getContext may each
     * call it.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The unlocked check keeps repeat calls cheap, and the locked recheck guarantees a single
     * manager even when callers race.
     */
    public final FragmentComponentManager getComponentManager() {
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

    // Member injection runs only on the first attach.
    protected void injectOnce() {
        // The flag is raised before injecting, so a failure during injection is not attempted
        // again on the next attach.
        if (!injected) {
            injected = true;
            ((ProfileManagementFragment_GeneratedInjector) generatedComponent()).injectProfileManagementFragment(
                    (ProfileManagementFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns the component-aware wrapper. The initContext call also covers requests that
        // arrive before attach has built it.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models requested through the default factory receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The order matters: super.onAttach first supplies the context that initContext wraps.
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the inflater into a component-backed context so views inflated for this screen
        // resolve through the fragment component.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stops reuse across activities: a wrapper made for one activity may not be attached to
        // another.
        Preconditions.checkState(
                contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

}
