package app.config.remote;

import kotlin.coroutines.Continuation;

import java.util.Map;

/**
 * Key-based config store. Listeners added here receive fetch outcomes through ConfigFetchCallback.
 */
public interface RemoteConfigSource {

    String getString(String key);

    Object getValue(Continuation continuation);

    void addListener(ConfigFetchCallback listener);

    /**
     * Registers for real-time updates: the listener hears the keys of each update once it has
     * been activated.
     */
    void addUpdateListener(ConfigFetchCallback listener);

    double getDouble(String key);

    long getLong(String key);

    boolean getBoolean(String key);

    Map getAll();
}
