/*
 * Holds a fragment's two navigation arguments in a string-keyed map and converts them to and from
 * an Android Bundle. fromBundle reads an incoming Bundle, defaulting popUpPrevious to false and
 * requiring a non-null contentId. The Builder fills the same map for outgoing navigation, and
 * toBundle writes it back out. equals, hashCode and toString work on the two values.
 */
package com.ixdezo.android_avocado.feature.pinProtection;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AskPinCodeFragmentArgs implements NavArgs {
    /**
     * Keyed by the argument names "popUpPrevious" and "contentId"; an instance made by fromBundle
     * always holds both keys.
     */
    private final HashMap arguments = new HashMap();

    private AskPinCodeFragmentArgs() {
    }

    /**
     * putAll copies the Builder's entries, so later changes to the Builder don't reach an instance
     * already built.
     */
    private AskPinCodeFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static AskPinCodeFragmentArgs fromBundle(Bundle bundle) {
        AskPinCodeFragmentArgs askPinCodeFragmentArgs = new AskPinCodeFragmentArgs();
        // The class loader is set before any value is read, so the Bundle unparcels its contents
        // with this app's classes.
        bundle.setClassLoader(AskPinCodeFragmentArgs.class.getClassLoader());
        // popUpPrevious is optional: when the key is absent the stored value is false, so
        // getPopUpPrevious() then returns false.
        if (bundle.containsKey("popUpPrevious")) {
            askPinCodeFragmentArgs.arguments.put("popUpPrevious", Boolean.valueOf(bundle.getBoolean("popUpPrevious")));
        } else {
            askPinCodeFragmentArgs.arguments.put("popUpPrevious", false);
        }
        // contentId is required and non-null: a missing key and a key mapped to null each throw
        // IllegalArgumentException, and only a non-null string returns the filled instance.
        if (!bundle.containsKey("contentId")) {
            throw new IllegalArgumentException("Required argument \"contentId\" is missing and does not have an android:defaultValue");
        } else if (bundle.getString("contentId") != null) {
            askPinCodeFragmentArgs.arguments.put("contentId", bundle.getString("contentId"));
            return askPinCodeFragmentArgs;
        } else {
            throw new IllegalArgumentException("Argument \"contentId\" is marked as non-null but was passed a null value.");
        }
    }

    public String getContentId() {
        return (String) this.arguments.get("contentId");
    }

    public boolean getPopUpPrevious() {
        return ((Boolean) this.arguments.get("popUpPrevious")).booleanValue();
    }

    /**
     * popUpPrevious is written as false when absent, but contentId is written only when present,
     * so the result passes fromBundle again whenever contentId was set.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("popUpPrevious")) {
            bundle.putBoolean("popUpPrevious", ((Boolean) this.arguments.get("popUpPrevious")).booleanValue());
        } else {
            bundle.putBoolean("popUpPrevious", false);
        }
        if (this.arguments.containsKey("contentId")) {
            bundle.putString("contentId", (String) this.arguments.get("contentId"));
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AskPinCodeFragmentArgs askPinCodeFragmentArgs = (AskPinCodeFragmentArgs) obj;
        // The instances differ if either key is present on one side only or the popUpPrevious
        // values differ; contentId is then compared null-safely.
        if (this.arguments.containsKey("popUpPrevious") != askPinCodeFragmentArgs.arguments.containsKey("popUpPrevious") || getPopUpPrevious() != askPinCodeFragmentArgs.getPopUpPrevious() || this.arguments.containsKey("contentId") != askPinCodeFragmentArgs.arguments.containsKey("contentId")) {
            return false;
        }
        if (getContentId() != null ? !getContentId().equals(askPinCodeFragmentArgs.getContentId()) : askPinCodeFragmentArgs.getContentId() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: popUpPrevious true with a null contentId gives (1 + 31) * 31 + 0 = 992, while
        // false gives 31 * 31 = 961.
        return (((getPopUpPrevious() ? 1 : 0) + 31) * 31) + (getContentId() != null ? getContentId().hashCode() : 0);
    }

    public String toString() {
        return "AskPinCodeFragmentArgs{popUpPrevious=" + getPopUpPrevious() + ", contentId=" + getContentId() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * contentId must be given here and be non-null, else IllegalArgumentException;
         * popUpPrevious is set separately through setPopUpPrevious.
         */
        public Builder(String str) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (str != null) {
                hashMap.put("contentId", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"contentId\" is marked as non-null but was passed a null value.");
        }

        public AskPinCodeFragmentArgs build() {
            return new AskPinCodeFragmentArgs(this.arguments);
        }

        /**
         * Returns the same Builder, so calls can be chained before build().
         */
        public Builder setPopUpPrevious(boolean z) {
            this.arguments.put("popUpPrevious", Boolean.valueOf(z));
            return this;
        }
    }
}
