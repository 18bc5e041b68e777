/*
 * Holds the two home screen navigation arguments in a HashMap keyed by name: a nullable
 * profileNickName and a navigateToDownloads flag. Values come in through the Builder or fromBundle
 * and go out through the getters or toBundle, with missing keys written as null and false. equals,
 * hashCode and toString read both values through the getters.
 */
package com.ixdezo.android_avocado.feature.home;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HomeFragmentArgs implements NavArgs {
    private final HashMap arguments;

    public static final class Builder {
        private final HashMap arguments;

        public Builder() {
            this.arguments = new HashMap();
        }

        /**
         * The map goes to a constructor that copies it, so later Builder calls do not change an
         * instance that has already been built.
         */
        public HomeFragmentArgs build() {
            return new HomeFragmentArgs(this.arguments);
        }

        public Builder setNavigateToDownloads(boolean navigateToDownloads) {
            this.arguments.put("navigateToDownloads", Boolean.valueOf(navigateToDownloads));
            return this;
        }

        public Builder setProfileNickName(String profileNickName) {
            this.arguments.put("profileNickName", profileNickName);
            return this;
        }
    }

    private HomeFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static HomeFragmentArgs fromBundle(Bundle bundle) {
        HomeFragmentArgs __result = new HomeFragmentArgs();
        bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
        // Missing keys are stored explicitly as null and false. An empty bundle therefore yields
        // profileNickName null and navigateToDownloads false, with both keys present.
        if (bundle.containsKey("profileNickName")) {
            String profileNickName = bundle.getString("profileNickName");
            __result.arguments.put("profileNickName", profileNickName);
        } else {
            __result.arguments.put("profileNickName", null);
        }
        if (bundle.containsKey("navigateToDownloads")) {
            boolean navigateToDownloads = bundle.getBoolean("navigateToDownloads");
            __result.arguments.put("navigateToDownloads", Boolean.valueOf(navigateToDownloads));
        } else {
            __result.arguments.put("navigateToDownloads", false);
        }
        return __result;
    }

    /**
     * Needs a navigateToDownloads entry: an instance from a Builder that never set the flag has
     * none, and unboxing it throws NullPointerException.
     */
    public boolean getNavigateToDownloads() {
        return ((Boolean) this.arguments.get("navigateToDownloads")).booleanValue();
    }

    public String getProfileNickName() {
        return (String) this.arguments.get("profileNickName");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Always writes both keys, defaulting to null and false, so fromBundle on this output
        // restores the same values.
        if (this.arguments.containsKey("profileNickName")) {
            __result.putString("profileNickName", (String) this.arguments.get("profileNickName"));
        } else {
            __result.putString("profileNickName", null);
        }
        if (this.arguments.containsKey("navigateToDownloads")) {
            boolean navigateToDownloads = ((Boolean) this.arguments.get("navigateToDownloads")).booleanValue();
            __result.putBoolean("navigateToDownloads", navigateToDownloads);
        } else {
            __result.putBoolean("navigateToDownloads", false);
        }
        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            HomeFragmentArgs that = (HomeFragmentArgs) object;
            // Key presence is compared first, so an instance whose profileNickName is stored as
            // null differs from one with no such entry at all.
            if (this.arguments.containsKey("profileNickName") != that.arguments.containsKey("profileNickName")) {
                return false;
            }
            if (getProfileNickName() != null) {
                if (!getProfileNickName().equals(that.getProfileNickName())) {
                    return false;
                }
            } else if (that.getProfileNickName() != null) {
                return false;
            }
            if (this.arguments.containsKey("navigateToDownloads") != that.arguments.containsKey("navigateToDownloads")) {
                return false;
            }
            if (getNavigateToDownloads() != that.getNavigateToDownloads()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Starts at 31, adds the nickname hash, then multiplies by 31 and adds the flag. A null
        // nickname and a false flag give 31 * 31 = 961.
        int result = 1 * 31;
        int result2 = result + (getProfileNickName() != null ? getProfileNickName().hashCode() : 0);
        int result3 = (result2 * 31) + (getNavigateToDownloads() ? 1 : 0);
        return result3;
    }

    public String toString() {
        return "HomeFragmentArgs{profileNickName=" + getProfileNickName() + ", navigateToDownloads=" + getNavigateToDownloads() + "}";
    }

    private HomeFragmentArgs(HashMap argumentsMap) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.putAll(argumentsMap);
    }
}
