/*
 * Base class that wires Hilt injection into VodPlayerActivity. The constructor registers a
 * context-available listener, so inject runs when the activity's context becomes available. The
 * component manager is created lazily under double-checked locking. inject casts that manager's
 * component to VodPlayerActivity_GeneratedInjector to fill the activity's fields. onCreate
 * attaches the saved-state holder, and onDestroy clears it.
 */
package com.ixdezo.android_avocado.feature.assetdetail.vod;

import com.ixdezo.android_avocado.base.BaseActivity;

public abstract class Hilt_VodPlayerActivity<VM extends com.ixdezo.android_avocado.base.BaseViewModel> extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Makes inject run the injector at most once per instance, even if the listener fires again.
     */
    private boolean injected = false;

    Hilt_VodPlayerActivity() {
        super();
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(android.content.Context context) {
                inject();
            }
        });
    }



    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedState() {
        // Runs only when the application exposes a component manager; otherwise
        // savedStateHandleHolder stays null, which onDestroy allows for.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default view-model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }



    protected void inject() {
        if (!injected) {
            injected = true;
            (
                    (
                            VodPlayerActivity_GeneratedInjector
                    ) this.generatedComponent()
            ).injectVodPlayerActivity(dagger.hilt.internal.UnsafeCasts.<VodPlayerActivity>unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models are created through Hilt's activity factory,
        // with the superclass factory passed as the delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        // super.onCreate comes first, so the context listener, and with it inject, has run before
        // the saved-state holder is set up.
        super.onCreate(savedInstanceState);
        initSavedState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
