// Stands in for Firebase Installations (com.google.firebase:firebase-installations, whose installation ids and auth
// tokens come from Google's installations server, which no machine here reaches). The served registrar still builds
// it for each FirebaseApp. It keeps one installation id per app install in the app's own preferences and hands out
// an auth token computed from that id, the Firebase app's id and the token's creation time, good for a week.
// The tree calls getInstance() and getToken; getId, delete and registerFidListener are FirebaseInstallationsApi's, the
// type the registrar hands it out as to the served Crashlytics, Sessions and Messaging.
package com.google.firebase.installations;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.HeartBeatController;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.internal.FidListenerHandle;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class FirebaseInstallations implements FirebaseInstallationsApi {
    private static final String FID = "fid";
    private static final long TOKEN_LIFETIME_SECONDS = 7 * 24 * 60 * 60;
    private static final int BASE64_FLAGS = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

    private final FirebaseApp app;
    private final ExecutorService backgroundExecutor;
    private final Set<FidListener> fidListeners = new CopyOnWriteArraySet<>();
    private InstallationTokenResult token;

    FirebaseInstallations(FirebaseApp app, Provider<HeartBeatController> heartBeat, ExecutorService backgroundExecutor,
            Executor networkExecutor) {
        this.app = app;
        this.backgroundExecutor = backgroundExecutor;
    }

    public static FirebaseInstallations getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseInstallations getInstance(FirebaseApp app) {
        return (FirebaseInstallations) app.get(FirebaseInstallationsApi.class);
    }

    private SharedPreferences storage() {
        return app.getApplicationContext().getSharedPreferences("FirebaseInstallations." + app.getPersistenceKey(),
                Context.MODE_PRIVATE);
    }

    /** The stored installation id, else a new random one (22 URL-safe Base64 characters), stored for this install. */
    private synchronized String fid() {
        String fid = storage().getString(FID, null);
        if (fid == null) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            fid = Base64.encodeToString(bytes, BASE64_FLAGS);
            storage().edit().putString(FID, fid).commit();
            for (FidListener listener : fidListeners) listener.onFidChanged(fid);
        }
        return fid;
    }

    @Override
    public Task<String> getId() {
        return Tasks.call(backgroundExecutor, this::fid);
    }

    /** The token made last while it is good (creation in epoch seconds, expiration as seconds after it), else a new one. */
    @Override
    public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        return Tasks.call(backgroundExecutor, () -> token(forceRefresh));
    }

    private synchronized InstallationTokenResult token(boolean forceRefresh) throws NoSuchAlgorithmException {
        long now = System.currentTimeMillis() / 1000;
        if (forceRefresh || token == null
                || now >= token.getTokenCreationTimestamp() + token.getTokenExpirationTimestamp()) {
            String fid = fid();
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((fid + ":" + app.getOptions().getApplicationId() + ":" + now).getBytes(StandardCharsets.UTF_8));
            token = InstallationTokenResult.builder()
                    .setToken(fid + "." + now + "." + Base64.encodeToString(digest, BASE64_FLAGS))
                    .setTokenCreationTimestamp(now)
                    .setTokenExpirationTimestamp(TOKEN_LIFETIME_SECONDS)
                    .build();
        }
        return token;
    }

    /** Drops the installation id and its token: the next call makes a new id. */
    @Override
    public Task<Void> delete() {
        return Tasks.call(backgroundExecutor, () -> {
            synchronized (this) {
                token = null;
                storage().edit().remove(FID).commit();
            }
            return null;
        });
    }

    @Override
    public FidListenerHandle registerFidListener(FidListener listener) {
        fidListeners.add(listener);
        return () -> fidListeners.remove(listener);
    }
}
