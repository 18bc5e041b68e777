/*
 * Gives AllSeasonContentFragment its Hilt fragment component and field injection, on top of
 * BaseLifecycleFragment. On attach, injectIfNecessary wraps the host context once, and inject then
 * runs the component's injector a single time. getContext and onGetLayoutInflater hand out
 * contexts bound to this fragment, and the default view-model factory is wrapped for Hilt.
 * generatedComponent reaches the component through a manager that is built lazily and kept for the
 * fragment's life.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseLifecycleFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AllSeasonContentFragment extends BaseLifecycleFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    /**
     * Set in the same step as contextWrapper, from what isFragmentGetContextFixDisabled reports.
     * It stays false until that first wrap, so getContext returns null before attach.
     */
    private boolean contextFixEnabled;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    public Hilt_AllSeasonContentFragment() {
    }

    private void injectIfNecessary() {
        // Wraps only once: later attaches keep the first wrapper, which is why onAttach(Activity)
        // checks that the activity still matches.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a fragment-bound wrapper gives views inflated from it access
        // to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // second null test stops two threads from building two managers.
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

    protected void inject() {
        if (!injected) {
            // Set before the injector call, so a second onAttach or a re-entrant call skips
            // injection.
            injected = true;
            ((AllSeasonContentFragment_GeneratedInjector) generatedComponent()).injectAllSeasonContentFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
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
