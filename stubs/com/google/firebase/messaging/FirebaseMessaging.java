// Stands in for Firebase Cloud Messaging's topic calls (com.google.firebase:firebase-messaging, whose topic
// subscriptions go to Google's servers through Play services): it keeps the topics this device is subscribed to.
// Its component registrar (always eager, from the app's manifest) still builds it for the default FirebaseApp.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseMessaging {
    /** The topics this device is subscribed to. */
    public final Set<String> topics = ConcurrentHashMap.newKeySet();

    FirebaseMessaging(FirebaseApp app, FirebaseInstanceIdInternal iid, Provider<?> userAgent, Provider<?> heartBeat,
            FirebaseInstallationsApi installations, Provider<?> transport, Subscriber subscriber) {
    }

    public static FirebaseMessaging getInstance() {
        return FirebaseApp.getInstance().get(FirebaseMessaging.class);
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }
}
