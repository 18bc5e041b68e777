/*
 * Gives AllSeasonsFragment, which reaches Fragment only through this class, its Hilt fragment
 * component and one-time field injection. Both onAttach overloads wrap the host context once and
 * then inject. getContext returns that wrapper, onGetLayoutInflater clones the inflater into a
 * fragment-bound context, and the default view-model factory is wrapped by Hilt's.
 * generatedComponent reaches the component through a manager that is built lazily.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AllSeasonsFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    private boolean contextFixEnabled;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package, such as AllSeasonsFragment, can extend it.
     */
    Hilt_AllSeasonsFragment() {
    }

    private void injectIfNecessary() {
        if (contextWrapper == null) {
            // Both fields are filled in the same step, so once the wrapper exists the flag no
            // longer changes.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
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
        // An overridable hook; componentManager calls it at most once per fragment, under
        // componentLock.
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((AllSeasonsFragment_GeneratedInjector) generatedComponent()).injectAllSeasonsFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it, so view models that Hilt does not
        // build still come from the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first wrap the flag is still false, so a fragment that is not yet attached
        // gets null rather than a wrapper around a null base.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        injectIfNecessary();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach to a different activity fails here, because the wrapper from the first
        // attach still points at the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        inject();
    }
}
