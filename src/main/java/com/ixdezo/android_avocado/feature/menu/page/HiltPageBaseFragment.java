/*
 * Base fragment that plugs a page screen into Hilt. It lazily builds a FragmentComponentManager,
 * wraps the host context so lookups go through the fragment's component, and injects members into
 * the concrete PageFragment. Both onAttach overloads call initContext before injectOnce, so the
 * wrapper exists before injection runs. getContext, the layout inflater and the default ViewModel
 * factory all go through that same component.
 */
package com.ixdezo.android_avocado.feature.menu.page;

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

public abstract class HiltPageBaseFragment<VM extends BaseViewModel> extends BaseContentFragment<VM> implements GeneratedComponentManager {

    /**
     * Built once by initContext and reused after that; onAttach(Activity) compares its activity
     * with any later host.
     */
    private ContextWrapper contextWrapper;
    /**
     * Copied from the FragmentGetContextFix flag. When it is false, getContext returns null while
     * the fragment has no underlying context.
     */
    private boolean componentContextReady;
    /**
     * volatile so the double-checked lock in getComponentManager never hands another thread a
     * half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * Writes both fields only while contextWrapper is null, so a later host context cannot replace
     * the first wrapper.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The first null check skips the lock on every call after the first; the second check, made
     * under the lock, stops two threads from each creating a manager.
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
        // The flag is set before the inject call, so if injection throws, the next attach does not
        // try again.
        if (!injected) {
            injected = true;
            ((PageFragment_GeneratedInjector) generatedComponent()).injectPageFragment(
                    (PageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns the wrapper rather than the raw context. The initContext call covers requests
        // made before any onAttach has built the wrapper.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so super.getContext is non-null when initContext builds the
        // wrapper.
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
        // Re-attaching is allowed only to the activity the wrapper was built from; any other
        // activity makes checkState fail with this message.
        Preconditions.checkState(
                contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

}
