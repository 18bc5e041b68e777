/*
 * Describes one named setting with a default value and an updater that writes the setting into a
 * MessageDigest when a cache key is built. Equality and hashing use the key string alone, so two
 * options with the same key but different defaults or updaters count as equal. The UTF bytes of
 * the key are encoded once on first use and reused.
 */
package app.options;

import util.Preconditions;

import java.security.MessageDigest;

public final class Option {
    /**
     * Ignores all its arguments, so options built by forKey or forKeyAndValue add nothing to a
     * digest.
     */
    private static final CacheKeyUpdater EMPTY_UPDATER =
            (keyBytes, value, md)
                    -> {
                    };

    public interface CacheKeyUpdater {
        void update(
                byte[] keyBytes,
                Object value,
                MessageDigest messageDigest
        );
    }

    private final String key;
    private final Object value;
    private final CacheKeyUpdater updater;

    /**
     * Volatile so a value set by one thread is seen by others; two threads may both encode the
     * key, but each gets the same bytes.
     */
    private volatile byte[] keyBytes;

    public static Option of(
            String key,
            Object value,
            CacheKeyUpdater updater
    ) {
        return new Option(
                key,
                value,
                updater
        );
    }

    private static CacheKeyUpdater emptyUpdater() {
        return EMPTY_UPDATER;
    }

    private Option(
            String key,
            Object value,
            CacheKeyUpdater updater
    ) {
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = (CacheKeyUpdater) Preconditions.checkNotNull(updater);
    }

    private byte[] getKeyBytes() {
        // Lazily encodes with Key.CHARSET on the first update and keeps the result for later
        // calls.
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    public static Option forKey(String key) {
        return new Option(
                key,
                null,
                emptyUpdater()
        );
    }

    public static Option forKeyAndValue(
            String key,
            Object value
    ) {
        return new Option(
                key,
                value,
                emptyUpdater()
        );
    }

    public Object getValue() {
        return value;
    }

    /**
     * Compares only the key string; value and updater are ignored, consistent with hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof Option) {
            Option otherOption = (Option) other;
            return key.equals(otherOption.key);
        }
        return false;
    }

    /**
     * Uses the value passed in, normally the one stored in Options, not this option's default.
     */
    public void update(
            Object value,
            MessageDigest messageDigest
    ) {
        updater.update(
                getKeyBytes(),
                value,
                messageDigest
        );
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{"
                + "key='"
                + key
                + '\''
                + '}';
    }
}
