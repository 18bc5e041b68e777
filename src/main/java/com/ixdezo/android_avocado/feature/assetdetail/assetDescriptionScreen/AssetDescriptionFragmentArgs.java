/*
 * Navigation argument holder for the asset description screen, carrying a single required payload.
 * The only way to build it is fromBundle, which reads the "payload" entry from a Bundle and
 * rejects a missing or null value. It stores the value in a map that getPayload, equals, hashCode
 * and toString all read.
 */
package com.ixdezo.android_avocado.feature.assetdetail.assetDescriptionScreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixdezo.android_avocado.feature.assetdetail.assetDescriptionScreen.model.AssetDescriptionFragmentPayload;

import java.io.Serializable;
import java.util.HashMap;

public class AssetDescriptionFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; only "payload" is ever put here.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from fromBundle.
     */
    private AssetDescriptionFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AssetDescriptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AssetDescriptionFragmentArgs __result = new AssetDescriptionFragmentArgs();
        // Sets the class loader so that a Parcelable payload can be read back using the app's
        // classes.
        bundle.setClassLoader(AssetDescriptionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("payload")) {
            // Throws if the payload class implements neither Parcelable nor Serializable, because
            // the value could not have come through a Bundle.
            if (!Parcelable.class.isAssignableFrom(AssetDescriptionFragmentPayload.class)
                    && !Serializable.class.isAssignableFrom(AssetDescriptionFragmentPayload.class)) {
                throw new UnsupportedOperationException(AssetDescriptionFragmentPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            AssetDescriptionFragmentPayload payload = (AssetDescriptionFragmentPayload) bundle.get("payload");
            if (payload == null) {
                throw new IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("payload", payload);
        } else {
            // A missing key also throws, since this argument has no default value.
            throw new IllegalArgumentException("Required argument \"payload\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public AssetDescriptionFragmentPayload getPayload() {
        return (AssetDescriptionFragmentPayload) arguments.get("payload");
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
        AssetDescriptionFragmentArgs that = (AssetDescriptionFragmentArgs) object;
        // Checks that the key is present on both sides before comparing the values with null-safe
        // equals.
        if (arguments.containsKey("payload") != that.arguments.containsKey("payload")) {
            return false;
        }
        if (getPayload() != null ? !getPayload().equals(that.getPayload()) : that.getPayload() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with a null payload, the result is 31 * 1 + 0 = 31.
        result = 31 * result + (getPayload() != null ? getPayload().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AssetDescriptionFragmentArgs{"
                + "payload=" + getPayload()
                + "}";
    }

    public static final class Builder {
    }
}
