/*
 * Binds a Compose fragment to a Hilt fragment component: when it attaches, it wraps the host
 * context, builds a FragmentComponentManager on first use and injects the concrete
 * GiveawayInfoFragment once through GiveawayInfoEntryPoint. getContext and onGetLayoutInflater
 * return wrapped contexts, so lookups that go through the context reach the fragment component.
 * The default ViewModel factory is routed through Hilt. Each onAttach overload creates the wrapper
 * before it injects.
 */
package tv.oneplusone.giveaways.presentation.info;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import compose.base.BaseComposeFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class GiveawayInfoHiltFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * Built on the first attach and then kept; once it is non-null it marks the context the
     * fragment is bound to.
     */
    private ContextWrapper contextWrapper;

    /**
     * Taken from the Hilt flag when the wrapper is built; while it is false, getContext returns
     * null whenever the fragment has no host context.
     */
    private boolean canUseContext;

    /**
     * Volatile, so the double-checked creation in componentManager shows other threads only a
     * fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Makes injectIfNecessary inject once, although both onAttach overloads call it.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        // Only the first call builds the wrapper, so a later attach keeps it; onAttach(Activity)
        // rejects a different activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.canUseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The read without the lock avoids locking after creation; the second read inside the lock
        // keeps two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null)
                    this.componentManager = createComponentManager();
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook; componentManager calls it at most once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.canUseContext)
            return null;
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so that ViewModels requested without their own
        // factory are built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before injecting, so a nested call made during injection does not
            // inject again.
            this.injected = true;
            ((GiveawayInfoEntryPoint)generatedComponent())
                    .injectGiveawayInfoFragment((GiveawayInfoFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context that wraps the inflater, and lookups
        // through it reach the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because the wrapper is still null; a later attach passes only if
        // the wrapper's activity is the same one.
        Preconditions.checkState((this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }
}
