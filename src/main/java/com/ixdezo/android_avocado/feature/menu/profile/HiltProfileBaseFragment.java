/*
 * Base fragment that connects the profile screen to Hilt. It creates its FragmentComponentManager
 * on demand, wraps the host context in a component-aware ContextWrapper, and injects members into
 * the concrete ProfileFragment. The attach callbacks first build the wrapper through initContext
 * and then call injectOnce. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * all resolve through that one component.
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

public abstract class HiltProfileBaseFragment<VM extends BaseViewModel> extends BaseContentFragment<VM> implements GeneratedComponentManager {

    /**
     * Set only on the first initContext call that sees it null; onAttach(Activity) checks later
     * hosts against this wrapper's activity.
     */
    private ContextWrapper contextWrapper;
    /**
     * When false, getContext returns null whenever the superclass has no context, for example
     * before attach.
     */
    private boolean componentContextReady;
    /**
     * Marked volatile because getComponentManager reads it outside the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * Both fields are written together and only once, from the context present at the first call.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: only the first callers take the lock, and the inner check keeps a
     * second manager from being built.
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
        // Setting the flag before the inject call means a throwing injection is not retried on a
        // later attach.
        if (!injected) {
            injected = true;
            ((ProfileFragment_GeneratedInjector) generatedComponent()).injectProfileFragment(
                    (ProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Gives out the wrapper instead of the host context. Calling initContext here covers
        // access that happens before onAttach has run.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    /**
     * Wraps the superclass factory so view models requested without an explicit factory can get
     * injected dependencies.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The superclass attach must come first, or super.getContext would still be null inside
        // initContext.
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with this message when the fragment is attached again to an activity other than
        // the one its wrapper was made from.
        Preconditions.checkState(
                contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

}
