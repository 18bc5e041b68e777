/*
 * Carries the one required argument of the content-unavailable error screen, a payload, between a
 * Bundle and typed access. fromBundle reads and checks the payload, Builder makes an instance from
 * a non-null payload, and toBundle writes it back under the same "payload" key. Both paths fill
 * one private map, so getPayload, equals, hashCode and toString all read the same state.
 */
package com.ixdezo.android_avocado.feature.subscription.contentError.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload;

import java.io.Serializable;
import java.util.HashMap;

public class ContentUnavailableErrorFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; it only ever holds "payload", put by fromBundle or by Builder, and
     * no method changes it afterwards.
     */
    private final HashMap arguments = new HashMap();

    private ContentUnavailableErrorFragmentArgs() {
    }

    /**
     * Copies the entries into this instance's own map, so it does not share the Builder's map.
     */
    private ContentUnavailableErrorFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static ContentUnavailableErrorFragmentArgs fromBundle(Bundle bundle) {
        ContentUnavailableErrorFragmentArgs __result = new ContentUnavailableErrorFragmentArgs();
        // Sets this class's loader so the bundle can rebuild the payload object when it is read.
        bundle.setClassLoader(ContentUnavailableErrorFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("payload")) {
            // Only a Parcelable or Serializable payload type can be read from a Bundle; any other
            // type throws UnsupportedOperationException here.
            if (Parcelable.class.isAssignableFrom(ContentUnavailableErrorPayload.class) || Serializable.class.isAssignableFrom(ContentUnavailableErrorPayload.class)) {
                ContentUnavailableErrorPayload payload;
                payload = (ContentUnavailableErrorPayload) bundle.get("payload");
                // A key that is present but holds null is rejected, just like a missing key below,
                // so an instance built here never returns null from getPayload.
                if (payload == null) {
                    throw new IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("payload", payload);
            } else {
                throw new UnsupportedOperationException(ContentUnavailableErrorPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"payload\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public ContentUnavailableErrorPayload getPayload() {
        return (ContentUnavailableErrorPayload) arguments.get("payload");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("payload")) {
            ContentUnavailableErrorPayload payload = (ContentUnavailableErrorPayload) arguments.get("payload");
            // Parcelable payloads, and a null payload, go through putParcelable; only a
            // non-Parcelable Serializable type takes the putSerializable branch.
            if (Parcelable.class.isAssignableFrom(ContentUnavailableErrorPayload.class) || payload == null) {
                __result.putParcelable("payload", (Parcelable) Parcelable.class.cast(payload));
            } else if (Serializable.class.isAssignableFrom(ContentUnavailableErrorPayload.class)) {
                __result.putSerializable("payload", (Serializable) Serializable.class.cast(payload));
            } else {
                throw new UnsupportedOperationException(ContentUnavailableErrorPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ContentUnavailableErrorFragmentArgs that = (ContentUnavailableErrorFragmentArgs) object;
        // Compares key presence first, so an instance without the key never equals one that holds
        // it.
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
        // The hash comes from the payload alone, starting at 1; a null payload adds 0, which gives
        // 31.
        result = 31 * result + (getPayload() != null ? getPayload().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ContentUnavailableErrorFragmentArgs{" +
                "payload=" + getPayload() +
                "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Rejects null at construction, the same non-null rule that fromBundle applies.
         */
        public Builder(ContentUnavailableErrorPayload payload) {
            if (payload == null) {
                throw new IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("payload", payload);
        }

        public ContentUnavailableErrorFragmentArgs build() {
            ContentUnavailableErrorFragmentArgs result = new ContentUnavailableErrorFragmentArgs(arguments);
            return result;
        }
    }
}
