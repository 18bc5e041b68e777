/*
 * Base for a bottom sheet dialog fragment that runs Hilt injection when it is attached. Each
 * onAttach overload first makes sure a cached context wrapper around the host context exists, then
 * injects the subclass through the generated component. The component manager behind that
 * component is built lazily and shared across threads. getContext and the layout inflater hand out
 * wrapped contexts rather than the raw host one, and Hilt's fragment factory wraps the default
 * ViewModel factory. Subclasses must be AssetActionsBottomSheetFragment, because injection casts
 * this to that type.
 */
package com.ixdezo.android_avocado.feature.home.asset_actions_dialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class AssetActionsBottomSheetFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    private ContextWrapper contextWrapper;
    private boolean contextChecked;
    /**
     * Volatile so that a thread reading a non-null manager outside the lock also sees it fully
     * built; it is only written inside componentLock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * The flag is set before the injector call, so an injection that throws is not retried on a
     * later attach.
     */
    private boolean injected = false;

    /**
     * The package-private constructor limits subclasses to this package.
     */
    AssetActionsBottomSheetFragmentBase() {
    }

    /**
     * Lazily initializes the context wrapper for proper context management.
     */
    private void injectContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Gets the component manager for dependency injection.
     * Creates it if it doesn't exist yet.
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

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Creates a new component manager instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // contextChecked stays false until the wrapper is made, so this returns null before the
        // first attach. Once the wrapper exists and the fix is disabled, the cached wrapper is
        // returned even if the host context is gone.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        injectContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Performs dependency injection for this fragment, only once.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((AssetActionsBottomSheetInjector) this.generatedComponent()).injectFragment((AssetActionsBottomSheetFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity. The
        // wrapper is never reset, so re-attaching to a new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        injectFragment();
    }
}
