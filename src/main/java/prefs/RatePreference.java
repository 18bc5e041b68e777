/*
 * Typed getters and setters for the rate-us values, plus generic key-based writes, removal and
 * clear for entries that have no typed accessor.
 */
package prefs;

import java.util.HashMap;

/**
 * The rate-us flow's counters, times and flags; prefs.storage.ConditionalPrefs keeps them in
 * SharedPreferences.
 */
public interface RatePreference {
    int getStartedCount();

    int getStartCount();

    int getPlayCount();

    long getShowTime();

    long getNegativeCoolDown();

    int getLaterCount();

    int getPreviousVersion();

    void setShouldNotShowUntilUpdate(boolean shouldNotShow);

    boolean getShouldNotShowUntilUpdate();

    void setTimeWhenShownInMenu(long timestamp);

    long getTimeWhenShownInMenu();

    /**
     * The completion state is a string rather than a flag.
     */
    void setRateFlowCompleted(String state);

    String getRateFlowCompleted();

    /**
     * The value is an Object, so the implementation decides which value types it can store.
     */
    void putValue(String key, Object value);

    void putAll(HashMap<String, Object> entries);

    void clear();

    void remove(String key);
}
