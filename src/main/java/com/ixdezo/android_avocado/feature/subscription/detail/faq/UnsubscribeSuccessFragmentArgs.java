/*
 * Reads the single required string argument "name" from a navigation Bundle into a typed holder
 * that compares by value on that name. fromBundle is the only way to build one, since the
 * constructor is private, and it throws IllegalArgumentException if the key is absent or maps to
 * null. getName therefore returns a non-null string for every instance fromBundle returns.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.faq;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UnsubscribeSuccessFragmentArgs implements NavArgs {

    /**
     * Raw map keyed by argument name; only fromBundle writes to it, and it only ever holds "name".
     */
    private final HashMap arguments = new HashMap();

    private UnsubscribeSuccessFragmentArgs() {
    }

    @NonNull
    public static UnsubscribeSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UnsubscribeSuccessFragmentArgs __result = new UnsubscribeSuccessFragmentArgs();
        // Sets the loader the bundle uses to unparcel values before any key is read.
        bundle.setClassLoader(UnsubscribeSuccessFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null are both rejected, each with its own message.
        if (bundle.containsKey("name")) {
            String name;
            name = bundle.getString("name");
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("name", name);
        } else {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getName() {
        return (String) arguments.get("name");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UnsubscribeSuccessFragmentArgs that = (UnsubscribeSuccessFragmentArgs) object;
        if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
            return false;
        }
        // Equal when both names are null or both are equal strings; the null check keeps equals
        // from throwing when this name is null.
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting at 1, a name contributes 31 plus its hash, or just 31 when null, so equal names
        // give equal hashes.
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UnsubscribeSuccessFragmentArgs{"
                + "name=" + getName()
                + "}";
    }

    public static final class Builder {
    }
}
