/*
 * Holds five navigation arguments in a string-keyed map that only fromBundle fills, and exposes
 * them through typed getters. fromBundle copies assetId and episodeId as strings that default to
 * null, and isEvent, offlineMode and trailerFlow as booleans that default to false. equals,
 * hashCode and toString all read through the getters, so two instances built from bundles with the
 * same values compare equal and hash alike.
 */
package com.ixdezo.android_avocado.feature.assetdetail.player;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VodPlayerFragmentArgs implements NavArgs {
    /**
     * Raw map whose values are String, null or Boolean; the getters cast them back.
     */
    private final HashMap arguments = new HashMap();

    private VodPlayerFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static VodPlayerFragmentArgs fromBundle(Bundle bundle) {
        VodPlayerFragmentArgs __result = new VodPlayerFragmentArgs();
        // Lets the bundle resolve stored classes with this class's loader; a null bundle throws
        // NullPointerException here.
        bundle.setClassLoader(VodPlayerFragmentArgs.class.getClassLoader());
        // If the key is present but its value is not a String, getString yields null, the same
        // result as an absent key.
        if (bundle.containsKey("assetId")) {
            String assetId;
            assetId = bundle.getString("assetId");
            __result.arguments.put("assetId", assetId);
        }
        else {
            __result.arguments.put("assetId", null);
        }
        if (bundle.containsKey("episodeId")) {
            String episodeId;
            episodeId = bundle.getString("episodeId");
            __result.arguments.put("episodeId", episodeId);
        }
        else {
            __result.arguments.put("episodeId", null);
        }
        // getBoolean returns false when the stored value is not a boolean, so a value of the wrong
        // type reads like a missing key.
        if (bundle.containsKey("isEvent")) {
            boolean isEvent;
            isEvent = bundle.getBoolean("isEvent");
            __result.arguments.put("isEvent", isEvent);
        }
        else {
            __result.arguments.put("isEvent", Boolean.valueOf(false));
        }
        if (bundle.containsKey("offlineMode")) {
            boolean offlineMode;
            offlineMode = bundle.getBoolean("offlineMode");
            __result.arguments.put("offlineMode", offlineMode);
        }
        else {
            __result.arguments.put("offlineMode", Boolean.valueOf(false));
        }
        if (bundle.containsKey("trailerFlow")) {
            boolean trailerFlow;
            trailerFlow = bundle.getBoolean("trailerFlow");
            __result.arguments.put("trailerFlow", trailerFlow);
        }
        else {
            __result.arguments.put("trailerFlow", Boolean.valueOf(false));
        }
        // Each of the five keys is put in one branch or the other, so the map always holds all of
        // them and the boolean getters never unbox a null.
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getAssetId() {
        return (String) arguments.get("assetId");
    }

    @SuppressWarnings("unchecked")
    public String getEpisodeId() {
        return (String) arguments.get("episodeId");
    }

    @SuppressWarnings("unchecked")
    public boolean isEvent() {
        return (boolean) arguments.get("isEvent");
    }

    @SuppressWarnings("unchecked")
    public boolean isOfflineMode() {
        return (boolean) arguments.get("offlineMode");
    }

    @SuppressWarnings("unchecked")
    public boolean isTrailerFlow() {
        return (boolean) arguments.get("trailerFlow");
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
        VodPlayerFragmentArgs that = (VodPlayerFragmentArgs) object;
        // These containsKey checks always agree for instances from fromBundle, since both hold
        // every key, so the value comparisons decide the result.
        if (arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
            return false;
        }
        // Null-safe: two null asset ids count as equal, but a null and a non-null id do not.
        if (getAssetId() != null ? !getAssetId().equals(that.getAssetId()) : that.getAssetId() != null) {
            return false;
        }
        if (arguments.containsKey("episodeId") != that.arguments.containsKey("episodeId")) {
            return false;
        }
        if (getEpisodeId() != null ? !getEpisodeId().equals(that.getEpisodeId()) : that.getEpisodeId() != null) {
            return false;
        }
        if (arguments.containsKey("isEvent") != that.arguments.containsKey("isEvent")) {
            return false;
        }
        if (isEvent() != that.isEvent()) {
            return false;
        }
        if (arguments.containsKey("offlineMode") != that.arguments.containsKey("offlineMode")) {
            return false;
        }
        if (isOfflineMode() != that.isOfflineMode()) {
            return false;
        }
        if (arguments.containsKey("trailerFlow") != that.arguments.containsKey("trailerFlow")) {
            return false;
        }
        if (isTrailerFlow() != that.isTrailerFlow()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With every string null and every flag false the result is 31^5 = 28629151; setting only
        // isEvent gives (961*31+1)*31*31 = 28630112.
        int result = 1;
        result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
        result = 31 * result + (getEpisodeId() != null ? getEpisodeId().hashCode() : 0);
        result = 31 * result + (isEvent() ? 1 : 0);
        result = 31 * result + (isOfflineMode() ? 1 : 0);
        result = 31 * result + (isTrailerFlow() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the flags by value and null strings as the word null, for example assetId=null.
        return "VodPlayerFragmentArgs{"
            + "assetId=" + getAssetId()
            + ", episodeId=" + getEpisodeId()
            + ", isEvent=" + isEvent()
            + ", offlineMode=" + isOfflineMode()
            + ", trailerFlow=" + isTrailerFlow()
            + "}";
    }
}
