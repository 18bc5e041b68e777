/*
 * Supplies ChannelBottomPanelFragment with its injection plumbing. A lazily built
 * FragmentComponentManager provides the component, and inject() casts that component to
 * ChannelBottomPanelFragment_GeneratedInjector to fill the fragment's fields. Both getContext()
 * and the layout inflater are replaced by wrappers from
 * FragmentComponentManager.createContextWrapper that carry this fragment. The context wrapper is
 * made once and then reused, and the default view model factory is routed through
 * DefaultViewModelFactories.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.channel;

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

/**
 * Base for ChannelBottomPanelFragment. T passes through to BottomPanelNavigationFragment. Members
 * are injected on the first of onAttach(Activity) or onAttach(Context).
 */
public abstract class Hilt_ChannelBottomPanelFragment<T> extends BottomPanelNavigationFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * initializeContext() sets this once, and it is then kept for the life of the instance.
     * onAttach(Activity) compares its activity with each later attach.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context at the moment the wrapper is first made. getContext() consults it
     * whenever super.getContext() is null.
     */
    private boolean disableGetContextFix;
    /**
     * Declared volatile so that a thread reading a non-null manager outside the lock also sees the
     * fully built object. componentManagerLock guards its creation.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * A plain boolean with no lock. It makes inject() run once even though super.onAttach(context)
     * may call onAttach(Activity) before onAttach(Context) calls inject() itself.
     */
    private boolean injected = false;

    /**
     * Only the first call creates the wrapper. Later calls keep the first one even if
     * super.getContext() has changed since, which is why onAttach(Activity) checks the activity.
     */
    private void initializeContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated for this fragment get a context wrapper that
        // carries this fragment. The inflater that super returns is left as it was.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Uses double-checked locking: the first read skips the lock once a manager exists, and
        // the read inside the lock stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called at most once per instance, from inside the lock in componentManager(). A subclass may
     * override it to supply a different manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call during injection returns at
            // once. If injection throws, the flag stays set and inject() never retries.
            this.injected = true;
            ((ChannelBottomPanelFragment_GeneratedInjector)this.generatedComponent()).injectChannelBottomPanelFragment(UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass factory to
        // DefaultViewModelFactories.getFragmentFactory and returns the factory that comes back.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the component manager, and every later call reaches that same
        // manager.
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null, not the kept wrapper, while super.getContext() is null, unless the fix flag was
        // set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeContext();
            return this.componentContext;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first call since no wrapper exists. After that, FragmentComponentManager.findActivity
        // of the wrapper must be this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before inject(). The injected flag makes onAttach(Activity) and onAttach(Context) together
        // inject only once.
        this.initializeContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If super.onAttach(context) already ran onAttach(Activity), these two calls do nothing
        // new. Otherwise they create the wrapper and inject here.
        this.initializeContext();
        this.inject();
    }
}
