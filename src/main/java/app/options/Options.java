/*
 * Collects values set for Option keys and folds them into a cache key. updateDigest walks the
 * stored entries by index and hands each to its option's updater, and get falls back to an
 * option's default when nothing was stored. equals and hashCode defer to the stored map.
 */
package app.options;

import util.ValueArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    private final androidx.collection.a_2<Option, Object>
            values = new ValueArrayMap();

    private static void updateEntry(
            Option option,
            Object value,
            MessageDigest messageDigest
    ) {
        option.update(
                value,
                messageDigest
        );
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for (int index = 0; index < values.size(); index++) {
            Option option = values.g(index);
            updateEntry(
                    option,
                    values.k(index),
                    messageDigest
            );
        }
    }

    public Object get(
            Option option
    ) {
        // A stored null still wins, because containsKey is checked instead of testing get's
        // result; only an absent option yields its default.
        return values.containsKey(option)
                ? values.get(option)
                : option.getValue();
    }

    public void putAll(Options other) {
        values.h(other.values);
    }

    public Options put(
            Option option,
            Object value
    ) {
        values.put(
                option,
                value
        );
        // Returns this so several puts can be chained on one Options.
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Options) {
            Options otherOptions = (Options) other;
            return values.equals(otherOptions.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{"
                + "values="
                + values
                + '}';
    }
}
