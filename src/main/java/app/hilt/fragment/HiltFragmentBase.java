package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.LoggingFragment;
import com.ixdezo.android_avocado.feature.menu.settings.SettingsFragment;
import com.ixdezo.android_avocado.feature.menu.settings.SettingsFragment_GeneratedInjector;

import componentmanagers.FragmentComponentManager;

import fragmentcontext.FragmentContextFix;

import injection.ComponentManager;
import injection.Preconditions;
import injection.UnsafeCasts;

import viewmodelfactory.ViewModelFactories;

/**
 * Base for the settings fragment: wraps its context, lazily creates the component manager
 * and injects the fragment's members once.
 */
public abstract class HiltFragmentBase extends LoggingFragment implements ComponentManager {

    // Created lazily on first access and kept for the lifetime of this fragment instance.
    private volatile FragmentComponentManager componentManager;
    /**
     * A dedicated lock object, so creating the manager never contends with code that synchronizes
     * on the fragment itself.
     */
    private final Object componentManagerLock = new Object();

    // Set once the members have been injected, so that injection runs only once
    // whichever onAttach variant is called.
    private boolean injected = false;

    private ContextWrapper contextWrapper;
    // When set, getContext() hands out the wrapper even if the fragment has no context of its own.
    private boolean disableGetContext;

    /**
     * Runs once. Later calls keep the first wrapper and flag, even after a new attach.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentContextFix.isFragmentContextFixEnabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Returns a new {@link FragmentComponentManager}. Override to create custom ComponentManagers.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Both onAttach overloads reach this method. The cast throws ClassCastException if the
        // component does not implement SettingsFragment_GeneratedInjector.
        if (!injected) {
            injected = true;
            ((SettingsFragment_GeneratedInjector) generatedComponent())
                    .injectSettingsFragment((SettingsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach this returns null unless disableGetContext is set. Otherwise the first
        // call creates the wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach must come first so that super.getContext() is non-null when the wrapper
        // is built.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the component manager's inflater context instead of
        // the plain one.
        return inflater.cloneInContext(
                FragmentComponentManager.createInflaterContext(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Checked before initContextWrapper runs. A wrapper left from an earlier attach must
        // belong to this same activity, or the check fails with this message.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        inject();
    }
}
