/*
 * Defines two DataStore string preference keys, built once in the static block and shared through
 * the singleton. Renaming either key string would stop reads from finding values stored under the
 * old name.
 */
package tv.oneplusone.spotlight.data.datastore;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class SpotlightPreferenceKeys {
    public static final SpotlightPreferenceKeys INSTANCE = new SpotlightPreferenceKeys();
    private static final Preferences.Key<String> closeTimeMapKey;
    private static final Preferences.Key<String> clickTimeMapKey;

    private SpotlightPreferenceKeys() {
    }

    public final Preferences.Key<String> getCloseTimeMapKey() {
        return closeTimeMapKey;
    }

    public final Preferences.Key<String> getClickTimeMapKey() {
        return clickTimeMapKey;
    }

    static {
        closeTimeMapKey = PreferencesKeys.stringKey("pref_key_spotlight_close_time_map");
        clickTimeMapKey = PreferencesKeys.stringKey("pref_key_spotlight_click_time_map");
    }
}
