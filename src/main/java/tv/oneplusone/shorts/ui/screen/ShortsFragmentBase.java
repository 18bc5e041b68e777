/*
 * Provides the Hilt wiring for ShortsFragment. It builds a FragmentComponentManager lazily and
 * hands out a context wrapper through getContext and layout inflation. It also supplies Hilt's
 * default ViewModel factory. On attach, the context wrapper is built first and member injection
 * follows, and each step runs at most once per instance.
 */
package tv.oneplusone.shorts.ui.screen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.ixdezo.android_avocado.base.BaseLifecycleFragment;

public abstract class ShortsFragmentBase extends BaseLifecycleFragment
implements GeneratedComponentManagerHolder {

    /**
     * volatile lets the unlocked first null check see a fully built manager. The second check
     * under componentLock stops two threads from both creating one.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean contextAvailable;
    /**
     * The flag is set before injectFragment runs, so a later attach never injects again, even if
     * the first injection threw.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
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

    // Injects the fragment's dependencies only on the first attach.
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((ShortsFragmentInjector) generatedComponent()).injectFragment((ShortsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * The wrapper is built only once, from the first attached context. Later attaches reuse it,
     * which is why onAttach(Activity) checks the activity.
     */
    private void initContextOnce() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no underlying context and contextAvailable is false.
        // When contextAvailable is true, the cached wrapper is returned even then.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContextOnce();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads may run for a single attach. The once-only helpers keep the work
        // from being repeated.
        initContextOnce();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapped context lets views inflated here reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists for a different activity, because the cached wrapper
        // would still point at the old one.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initContextOnce();
        injectOnce();
    }
}
