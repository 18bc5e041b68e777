package rollouts;

import executor.RemoteTask;
import interop.RolloutsState;
import interop.RolloutsSubscriber;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.f_2;
import com.google.firebase.remoteconfig.internal.g_2;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public class RolloutsPublisher {
    private Executor executor;
    private f_2 remoteConfig;
    private RolloutsConverter converter;
    /**
     * A concurrent set lets subscribers be added while a publish iterates, and adding the same
     * subscriber twice keeps one entry.
     */
    private Set<RolloutsSubscriber> subscribers = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public RolloutsPublisher(f_2 remoteConfig, RolloutsConverter converter, Executor executor) {
        this.remoteConfig = remoteConfig;
        this.converter = converter;
        this.executor = executor;
    }

    /**
     * This method will convert a ConfigValue snapshot into a RolloutState to notify all subscribers.
     *
     * @param configValue the config snapshot to publish
     */
    public void publishRolloutsState(g_2 configValue) {
        try {
            // The snapshot is converted once and shared by all subscribers. If conversion fails,
            // none are notified and the failure is only logged.
            RolloutsState rolloutState = converter.convert(configValue);
            for (RolloutsSubscriber subscriber : subscribers) {
                // Each subscriber is notified in its own executor task.
                executor.execute(() -> subscriber.onRolloutsStateChanged(rolloutState));
            }
        } catch (FirebaseRemoteConfigException e) {
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e);
        }
    }

    /**
     * This method will add a Subscriber to the publisher to be notified when new ConfigValues are published.
     * <p>
     * Subscribers will also be notified with the latest values once they are available.
     *
     * @param subscriber The new Subscriber to listen for RolloutState changes
     */
    public void addSubscriber(RolloutsSubscriber subscriber) {
        // The subscriber is added before the latest-value lookup, so a publish in between can
        // notify it as well as the callback below.
        this.subscribers.add(subscriber);

        // Notify this subscriber with the latest ConfigValue once the task succeeds
        RemoteTask rcTask = remoteConfig.e();
        rcTask.addOnSuccessListener(executor, configValue -> {
            try {
                // The result is read from the task rather than from the listener argument; a null
                // result sends nothing.
                g_2 latestConfigValue = (g_2) rcTask.getResult();
                if (latestConfigValue != null) {
                    RolloutsState rolloutState = converter.convert(latestConfigValue);
                    executor.execute(() -> subscriber.onRolloutsStateChanged(rolloutState));
                }
            } catch (FirebaseRemoteConfigException e) {
                Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
            }
        });
    }
}
