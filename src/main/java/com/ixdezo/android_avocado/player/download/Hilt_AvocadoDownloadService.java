/*
 * Base class for the download service that builds its dependency component on first use and
 * injects the service's fields only once. generatedComponent asks componentManager, which creates
 * a single ServiceComponentManager under a lock. inject casts that component to
 * AvocadoDownloadService_GeneratedInjector and passes this service to it.
 */
package com.ixdezo.android_avocado.player.download;

import com.google.android.exoplayer2.offline.DownloadService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for AvocadoDownloadService: the service's fields are injected from the service
 * component in onCreate, before the download service starts its manager.
 */
public abstract class Hilt_AvocadoDownloadService extends DownloadService implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked lock in componentManager gives other threads the manager
     * only after it is fully built.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before injecting, so any later call to inject does nothing.
     */
    private boolean injected = false;

    Hilt_AvocadoDownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval,
            String channelId, int channelNameResourceId, int channelDescriptionResourceId) {
        super(foregroundNotificationId, foregroundNotificationUpdateInterval, channelId, channelNameResourceId,
                channelDescriptionResourceId);
    }

    @Override
    public void onCreate() {
        inject();
        // super.onCreate runs only after the fields are set, so the download service never sees
        // them unset.
        super.onCreate();
    }

    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each building a manager.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AvocadoDownloadService_GeneratedInjector) generatedComponent()).injectAvocadoDownloadService(UnsafeCasts.<AvocadoDownloadService>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
