package tv.oneplusone.giveaways.presentation.terms;

import hilt.GeneratedComponentManager;
import hilt.Preconditions;
import hilt.UnsafeCasts;

import managers.ComponentManager;

import compose.base.BaseComposeFragment;

import fragmentcontext.FragmentContextFix;
import viewmodelfactory.ViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Only GiveawayTermsFragment may extend this, because injectIfNecessary casts this to it.
 * Injection happens once, on the first attach.
 */
public abstract class GiveawayTermsHiltFragment extends BaseComposeFragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;

    private boolean canUseContext;

    /**
     * Volatile so the double-checked lock in componentManager() hands out a fully built manager.
     */
    private volatile ComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Runs once; canUseContext is read from the context present at that moment and never
     * refreshed.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.canUseContext = FragmentContextFix.isFragmentContextFixEnabled(super.getContext());
        }
    }

    public final ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null)
                    this.componentManager = createComponentManager();
            }
        }
        return this.componentManager;
    }

    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null when detached unless canUseContext was set on the first attach; in that
        // case the old wrapper keeps being returned.
        if (super.getContext() == null && !this.canUseContext)
            return null;
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectIfNecessary() {
        if (!this.injected) {
            // Both onAttach overloads call this during one attach, so the flag limits injection to
            // a single call.
            this.injected = true;
            ((GiveawayTermsEntryPoint)generatedComponent()).injectGiveawayTermsFragment((GiveawayTermsFragment)UnsafeCasts.unsafeCast(this));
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
        return layoutInflater.cloneInContext(ComponentManager.createInflaterContext(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails on re-attach to a different activity, since the wrapper still holds the first one.
        Preconditions.checkState((this.contextWrapper == null || ComponentManager.getActivity(this.contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }
}
