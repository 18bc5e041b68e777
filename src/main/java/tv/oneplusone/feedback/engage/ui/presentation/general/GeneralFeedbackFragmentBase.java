/*
 * Base for the general feedback dialog fragment that wraps its context, lazily builds a
 * FragmentComponentManager and injects the fragment once through the generated component. Each
 * onAttach overload calls super, then builds the wrapper, then injects, so getContext and the
 * inflater hand out the wrapped context. injectOnce casts this to GeneralFeedbackDialogFragment,
 * so the runtime object must be of that type.
 */
package tv.oneplusone.feedback.engage.ui.presentation.general;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GeneralFeedbackFragmentBase extends DialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean contextInitialized;
    /**
     * volatile so that the unlocked null check in componentManager sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    GeneralFeedbackFragmentBase() {
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager is set, and the
     * inner check stops two threads that both saw null from building two managers.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is raised before inject runs, so any later onAttach call skips injection.
     */
    protected void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((GeneralFeedbackInjector) this.generatedComponent()).inject(
                    (GeneralFeedbackDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while detached and before the flag has been set; in every other case
        // it builds the wrapper on demand and returns it.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapped context, so views inflated by this fragment see the
        // component-backed context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Rejects reattaching to a different activity: a wrapper built earlier must belong to this
        // same activity, or checkState throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectOnce();
    }
}
