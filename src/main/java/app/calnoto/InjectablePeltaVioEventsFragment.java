/*
 * Supplies a sport events fragment with its dependency component: on attach it wraps the host
 * context, lazily builds one component manager, and injects the fragment once through
 * FragmentInjector. The wrapped context is what getContext and the layout inflater hand out.
 * Injection needs an attach callback first, and the injected flag keeps it to one run per
 * instance.
 */
package app.calnoto;

import components.FragmentComponentManager;

import injection.ComponentManager;
import injection.Preconditions;
import injection.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.feature.sport.center.base.AbstractPeltaVioEventsFragment;

import fragmentcontext.FragmentContextFix;
import viewmodelfactory.ViewModelFactories;

public abstract class InjectablePeltaVioEventsFragment extends AbstractPeltaVioEventsFragment
        implements
        ComponentManager {

    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully assigned manager
     * written by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private ContextWrapper componentContext;
    /**
     * Holds the fragment-context flag read when the wrapper was built, not whether a context
     * exists; getContext relies on it after detach.
     */
    private boolean contextInitialized;
    private boolean injected = false;

    /**
     * Builds the wrapper only on the first call; later calls keep that first wrapper, which is why
     * onAttach(Activity) checks it against the new activity.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentContextFix.isFragmentContextFixEnabled(super.getContext());
        }
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked: the lock is taken only while the manager is still null, and the inner
        // check stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Set before inject runs, so a second attach callback, or a call made while inject is
            // running, skips injection.
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((SportEventsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Returns the generated component used for injection.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false this returns null; when the flag is true the
        // wrapper was built alongside it and is returned even though the base context is gone.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Both attach overloads may run for one attach; the injected flag turns the later call
        // into a no-op.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context makes views inflated for this fragment see the
        // component context rather than the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createInflaterContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // An existing component context has to belong to the activity being attached.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

}
