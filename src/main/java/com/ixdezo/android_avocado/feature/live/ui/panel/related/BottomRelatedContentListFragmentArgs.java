/*
 * Navigation arguments for the related-content list, holding one string, assetId, in a map.
 * Instances come only from fromBundle, which stores the bundle value. It falls back to an empty
 * string when the key is absent and rejects a present but null value. equals, hashCode and
 * toString all go through getAssetId.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.related;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BottomRelatedContentListFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; fromBundle always puts assetId, so it is present in every instance.
     */
    @SuppressWarnings("unchecked")
    private final HashMap<String, Object> arguments =
            new HashMap<>();

    private BottomRelatedContentListFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static BottomRelatedContentListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BottomRelatedContentListFragmentArgs __result = new BottomRelatedContentListFragmentArgs();
        // The bundle's class loader is set before any value is read.
        bundle.setClassLoader(BottomRelatedContentListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("assetId")) {
            String assetId;
            assetId = bundle.getString("assetId");
            // A key that is present but holds null throws. For example, a bundle holding assetId
            // mapped to null fails, while a bundle with no assetId key yields "".
            if (assetId == null) {
                throw new IllegalArgumentException("Argument "
                        + "\"assetId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("assetId", assetId);
        } else {
            __result.arguments.put("assetId", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getAssetId() {
        // Returns the stored string, which is "" when the bundle lacked the key.
        return (String) arguments.get("assetId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BottomRelatedContentListFragmentArgs that =
                (BottomRelatedContentListFragmentArgs) object;
        // Key presence is compared before the value.
        if (arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
            return false;
        }
        if (getAssetId() != null ? !getAssetId().equals(that.getAssetId())
                : that.getAssetId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BottomRelatedContentListFragmentArgs{"
                + "assetId=" + getAssetId()
                + "}";
    }

    public static final class Builder {
    }
}
