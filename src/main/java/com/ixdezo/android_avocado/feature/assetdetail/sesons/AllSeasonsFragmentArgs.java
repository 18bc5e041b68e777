/*
 * Navigation arguments kept in one untyped map under four keys: parentAssetId, assetName,
 * downloadMode and enableEpisodesSelection. Instances come from a Bundle, a SavedStateHandle or
 * the nested builder, and toBundle writes them back out. Both readers put every key, with null for
 * a missing string and false for a missing flag, while the builder puts only the keys that were
 * set. equals treats key presence as part of the value, whereas hashCode, toString and the getters
 * see only values.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AllSeasonsFragmentArgs implements NavArgs {
    /**
     * Raw HashMap holding String or Boolean values, which the getters and toBundle cast back.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the two static readers, which fill the map themselves.
     */
    private AllSeasonsFragmentArgs() {
    }

    /**
     * Copies the builder's entries, so later builder calls do not change an instance that is
     * already built.
     */
    private AllSeasonsFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    public static AllSeasonsFragmentArgs fromBundle(Bundle bundle) {
        AllSeasonsFragmentArgs __result = new AllSeasonsFragmentArgs();
        // Points the bundle at this class's loader before any value is read from it.
        bundle.setClassLoader(AllSeasonsFragmentArgs.class.getClassLoader());
        // For example, a bundle holding only downloadMode=true yields parentAssetId=null,
        // assetName=null, downloadMode=true and enableEpisodesSelection=false.
        if (bundle.containsKey("parentAssetId")) {
            String parentAssetId;
            parentAssetId = bundle.getString("parentAssetId");
            __result.arguments.put("parentAssetId", parentAssetId);
        } else {
            // A missing key stores an explicit null, so containsKey is true afterwards.
            __result.arguments.put("parentAssetId", null);
        }
        if (bundle.containsKey("assetName")) {
            String assetName;
            assetName = bundle.getString("assetName");
            __result.arguments.put("assetName", assetName);
        } else {
            __result.arguments.put("assetName", null);
        }
        if (bundle.containsKey("downloadMode")) {
            boolean downloadMode;
            downloadMode = bundle.getBoolean("downloadMode");
            __result.arguments.put("downloadMode", downloadMode);
        } else {
            __result.arguments.put("downloadMode", false);
        }
        if (bundle.containsKey("enableEpisodesSelection")) {
            boolean enableEpisodesSelection;
            enableEpisodesSelection = bundle.getBoolean("enableEpisodesSelection");
            __result.arguments.put("enableEpisodesSelection", enableEpisodesSelection);
        } else {
            __result.arguments.put("enableEpisodesSelection", false);
        }
        return __result;
    }

    public static AllSeasonsFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        AllSeasonsFragmentArgs __result = new AllSeasonsFragmentArgs();
        // Same defaults as fromBundle, read from the handle instead of a bundle.
        if (savedStateHandle.contains("parentAssetId")) {
            String parentAssetId;
            parentAssetId = savedStateHandle.get("parentAssetId");
            __result.arguments.put("parentAssetId", parentAssetId);
        } else {
            __result.arguments.put("parentAssetId", null);
        }
        if (savedStateHandle.contains("assetName")) {
            String assetName;
            assetName = savedStateHandle.get("assetName");
            __result.arguments.put("assetName", assetName);
        } else {
            __result.arguments.put("assetName", null);
        }
        if (savedStateHandle.contains("downloadMode")) {
            boolean downloadMode;
            downloadMode = savedStateHandle.get("downloadMode");
            __result.arguments.put("downloadMode", downloadMode);
        } else {
            __result.arguments.put("downloadMode", false);
        }
        if (savedStateHandle.contains("enableEpisodesSelection")) {
            boolean enableEpisodesSelection;
            enableEpisodesSelection = savedStateHandle.get("enableEpisodesSelection");
            __result.arguments.put("enableEpisodesSelection", enableEpisodesSelection);
        } else {
            __result.arguments.put("enableEpisodesSelection", false);
        }
        return __result;
    }

    public String getParentAssetId() {
        // Null when the key is absent or holds null.
        return (String) arguments.get("parentAssetId");
    }

    public String getAssetName() {
        return (String) arguments.get("assetName");
    }

    public boolean getDownloadMode() {
        // Boolean.TRUE.equals gives false for a missing key, a null or a stored false.
        return Boolean.TRUE.equals(arguments.get("downloadMode"));
    }

    public boolean getEnableEpisodesSelection() {
        return Boolean.TRUE.equals(arguments.get("enableEpisodesSelection"));
    }

    public Bundle toBundle() {
        // All four keys are always written; a key that was never set becomes null or false.
        Bundle __result = new Bundle();
        if (arguments.containsKey("parentAssetId")) {
            String parentAssetId = (String) arguments.get("parentAssetId");
            __result.putString("parentAssetId", parentAssetId);
        } else {
            __result.putString("parentAssetId", null);
        }
        if (arguments.containsKey("assetName")) {
            String assetName = (String) arguments.get("assetName");
            __result.putString("assetName", assetName);
        } else {
            __result.putString("assetName", null);
        }
        if (arguments.containsKey("downloadMode")) {
            // Unboxing cast; every code path that fills the map stores a boolean under this key.
            boolean downloadMode = (boolean) arguments.get("downloadMode");
            __result.putBoolean("downloadMode", downloadMode);
        } else {
            __result.putBoolean("downloadMode", false);
        }
        if (arguments.containsKey("enableEpisodesSelection")) {
            boolean enableEpisodesSelection = (boolean) arguments.get("enableEpisodesSelection");
            __result.putBoolean("enableEpisodesSelection", enableEpisodesSelection);
        } else {
            __result.putBoolean("enableEpisodesSelection", false);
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
        AllSeasonsFragmentArgs that = (AllSeasonsFragmentArgs) object;
        // Presence must match before values are compared, so builder arguments without
        // parentAssetId differ from bundle arguments holding null for it.
        if (arguments.containsKey("parentAssetId") != that.arguments.containsKey("parentAssetId")) {
            return false;
        }
        if (getParentAssetId() != null ? !getParentAssetId().equals(that.getParentAssetId()) : that.getParentAssetId() != null) {
            return false;
        }
        if (arguments.containsKey("assetName") != that.arguments.containsKey("assetName")) {
            return false;
        }
        if (getAssetName() != null ? !getAssetName().equals(that.getAssetName()) : that.getAssetName() != null) {
            return false;
        }
        if (arguments.containsKey("downloadMode") != that.arguments.containsKey("downloadMode")) {
            return false;
        }
        // Compared through the getters, where an absent flag reads as false; presence was already
        // matched above.
        if (getDownloadMode() != that.getDownloadMode()) {
            return false;
        }
        if (arguments.containsKey("enableEpisodesSelection") != that.arguments.containsKey("enableEpisodesSelection")) {
            return false;
        }
        if (getEnableEpisodesSelection() != that.getEnableEpisodesSelection()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with both strings null and both flags false, the steps give 31, 961, 29791 and
        // 923521. With downloadMode=true they give 31, 961, 29792 and 923552. Objects that differ
        // only in key presence share a hash.
        int result = 1;
        result = 31 * result + (getParentAssetId() != null ? getParentAssetId().hashCode() : 0);
        result = 31 * result + (getAssetName() != null ? getAssetName().hashCode() : 0);
        result = 31 * result + (getDownloadMode() ? 1 : 0);
        result = 31 * result + (getEnableEpisodesSelection() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Uses the getters, so an absent value and a null value print alike.
        return "AllSeasonsFragmentArgs{"
                + "parentAssetId=" + getParentAssetId()
                + ", assetName=" + getAssetName()
                + ", downloadMode=" + getDownloadMode()
                + ", enableEpisodesSelection=" + getEnableEpisodesSelection()
                + "}";
    }

    /**
     * Collects values one at a time; any key never set stays out of the map.
     */
    public static final class AllSeasonsFragmentArgsBuilder {
        private final HashMap arguments = new HashMap();

        public AllSeasonsFragmentArgsBuilder() {
        }

        public AllSeasonsFragmentArgs build() {
            // Builds from the current map, and the builder can still be used afterwards.
            AllSeasonsFragmentArgs result = new AllSeasonsFragmentArgs(arguments);
            return result;
        }

        public AllSeasonsFragmentArgsBuilder setParentAssetId(String parentAssetId) {
            // A null argument still makes the key present, unlike leaving it unset.
            arguments.put("parentAssetId", parentAssetId);
            return this;
        }

        public AllSeasonsFragmentArgsBuilder setAssetName(String assetName) {
            arguments.put("assetName", assetName);
            return this;
        }

        public AllSeasonsFragmentArgsBuilder setDownloadMode(boolean downloadMode) {
            arguments.put("downloadMode", downloadMode);
            return this;
        }

        public AllSeasonsFragmentArgsBuilder setEnableEpisodesSelection(
                boolean enableEpisodesSelection) {
            arguments.put("enableEpisodesSelection", enableEpisodesSelection);
            return this;
        }
    }
}
