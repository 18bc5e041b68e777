/*
 * Holds the four navigation arguments of the content-area screen in one map and converts them to
 * and from a Bundle or a SavedStateHandle. contentAreaId and contentAreaName must be present and
 * non-null, provider must be present but may be null, and pinProtected is optional and defaults to
 * false. The two static readers and the Builder are the only ways to create an instance. Each
 * fills the map under the same keys that the getters, equals, hashCode and toBundle read.
 */
package com.ixdezo.android_avocado.feature.contentarea;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ContentAreaFragmentArgs implements NavArgs {
    /**
     * Values are String for the three text keys and Boolean for pinProtected; the getters cast
     * them back.
     */
    private final HashMap arguments;

    private ContentAreaFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static ContentAreaFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ContentAreaFragmentArgs contentAreaFragmentArgs = new ContentAreaFragmentArgs();
        // A missing key and a key mapped to null both throw IllegalArgumentException, but with
        // different messages.
        if (savedStateHandle.contains("contentAreaId")) {
            String str = (String) savedStateHandle.get("contentAreaId");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"contentAreaId\" is marked as non-null but was passed a null value.");
            }
            contentAreaFragmentArgs.arguments.put("contentAreaId", str);
        } else {
            throw new IllegalArgumentException("Required argument \"contentAreaId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("contentAreaName")) {
            String str2 = (String) savedStateHandle.get("contentAreaName");
            if (str2 == null) {
                throw new IllegalArgumentException("Argument \"contentAreaName\" is marked as non-null but was passed a null value.");
            }
            contentAreaFragmentArgs.arguments.put("contentAreaName", str2);
        } else {
            throw new IllegalArgumentException("Required argument \"contentAreaName\" is missing and does not have an android:defaultValue");
        }
        // provider has no null check, so a stored null is kept and getProvider later returns null.
        if (savedStateHandle.contains("provider")) {
            String str3 = (String) savedStateHandle.get("provider");
            contentAreaFragmentArgs.arguments.put("provider", str3);
        } else {
            throw new IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("pinProtected")) {
            // If the key is present with a null value, the unboxing on the next line throws
            // NullPointerException; only a missing key falls back to false.
            Boolean bool = (Boolean) savedStateHandle.get("pinProtected");
            bool.booleanValue();
            contentAreaFragmentArgs.arguments.put("pinProtected", bool);
        } else {
            contentAreaFragmentArgs.arguments.put("pinProtected", Boolean.FALSE);
        }
        return contentAreaFragmentArgs;
    }

    public static ContentAreaFragmentArgs fromBundle(Bundle bundle) {
        ContentAreaFragmentArgs contentAreaFragmentArgs = new ContentAreaFragmentArgs();
        // The class loader is set before any value is read, so the Bundle unparcels with this
        // app's classes.
        bundle.setClassLoader(ContentAreaFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("contentAreaId")) {
            String string = bundle.getString("contentAreaId");
            if (string != null) {
                contentAreaFragmentArgs.arguments.put("contentAreaId", string);
            } else {
                throw new IllegalArgumentException("Argument \"contentAreaId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"contentAreaId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("contentAreaName")) {
            String string2 = bundle.getString("contentAreaName");
            if (string2 != null) {
                contentAreaFragmentArgs.arguments.put("contentAreaName", string2);
            } else {
                throw new IllegalArgumentException("Argument \"contentAreaName\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"contentAreaName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("provider")) {
            String string3 = bundle.getString("provider");
            contentAreaFragmentArgs.arguments.put("provider", string3);
        } else {
            throw new IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("pinProtected")) {
            contentAreaFragmentArgs.arguments.put("pinProtected", Boolean.valueOf(bundle.getBoolean("pinProtected")));
        } else {
            contentAreaFragmentArgs.arguments.put("pinProtected", Boolean.FALSE);
        }
        return contentAreaFragmentArgs;
    }

    public String getContentAreaId() {
        return (String) this.arguments.get("contentAreaId");
    }

    public String getContentAreaName() {
        return (String) this.arguments.get("contentAreaName");
    }

    /**
     * Boolean.TRUE.equals makes a missing key read as false instead of failing on unboxing; a
     * Builder result without setPinProtected returns false here.
     */
    public boolean isPinProtected() {
        return Boolean.TRUE.equals(this.arguments.get("pinProtected"));
    }

    public String getProvider() {
        return (String) this.arguments.get("provider");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ContentAreaFragmentArgs contentAreaFragmentArgs = (ContentAreaFragmentArgs) obj;
        // Key presence is compared as well as values. For example, a Builder result without
        // setPinProtected has no pinProtected key, while fromBundle always stores one, so the two
        // are unequal even when every getter returns the same values.
        if (this.arguments.containsKey("contentAreaId") != contentAreaFragmentArgs.arguments.containsKey("contentAreaId")) {
            return false;
        }
        if (getContentAreaId() != null ? !getContentAreaId().equals(contentAreaFragmentArgs.getContentAreaId()) : contentAreaFragmentArgs.getContentAreaId() != null) {
            return false;
        }
        if (this.arguments.containsKey("contentAreaName") != contentAreaFragmentArgs.arguments.containsKey("contentAreaName")) {
            return false;
        }
        if (getContentAreaName() != null ? !getContentAreaName().equals(contentAreaFragmentArgs.getContentAreaName()) : contentAreaFragmentArgs.getContentAreaName() != null) {
            return false;
        }
        if (this.arguments.containsKey("provider") != contentAreaFragmentArgs.arguments.containsKey("provider")) {
            return false;
        }
        if (getProvider() != null ? !getProvider().equals(contentAreaFragmentArgs.getProvider()) : contentAreaFragmentArgs.getProvider() != null) {
            return false;
        }
        return this.arguments.containsKey("pinProtected") == contentAreaFragmentArgs.arguments.containsKey("pinProtected") && isPinProtected() == contentAreaFragmentArgs.isPinProtected();
    }

    /**
     * pinProtected is always written, as false when absent, so a toBundle then fromBundle round
     * trip gains that key. A null provider is written as a present null entry, which fromBundle
     * accepts because it checks only containsKey.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("contentAreaId")) {
            bundle.putString("contentAreaId", (String) this.arguments.get("contentAreaId"));
        }
        if (this.arguments.containsKey("contentAreaName")) {
            bundle.putString("contentAreaName", (String) this.arguments.get("contentAreaName"));
        }
        if (this.arguments.containsKey("provider")) {
            bundle.putString("provider", (String) this.arguments.get("provider"));
        }
        if (this.arguments.containsKey("pinProtected")) {
            bundle.putBoolean("pinProtected", ((Boolean) this.arguments.get("pinProtected")).booleanValue());
        } else {
            bundle.putBoolean("pinProtected", false);
        }
        return bundle;
    }

    public int hashCode() {
        // Null strings add 0 and pinProtected adds 1 or 0; key presence is ignored, which still
        // keeps equal objects on equal hashes. Example: id "a" (97), name "b" (98), null provider,
        // pinProtected true gives (97+31)*31=3968, +98=4066, *31=126046, *31=3907426, +1=3907427.
        return (((((((getContentAreaId() != null ? getContentAreaId().hashCode() : 0) + 31) * 31) + (getContentAreaName() != null ? getContentAreaName().hashCode() : 0)) * 31) + (getProvider() != null ? getProvider().hashCode() : 0)) * 31) + (isPinProtected() ? 1 : 0);
    }

    public String toString() {
        return "ContentAreaFragmentArgs{contentAreaId=" + getContentAreaId() + ", contentAreaName=" + getContentAreaName() + ", provider=" + getProvider() + ", pinProtected=" + isPinProtected() + "}";
    }

    /**
     * Copies the Builder's entries into a new map, so calling setPinProtected on the Builder after
     * build does not change an instance already built.
     */
    private ContentAreaFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * contentAreaId is checked before contentAreaName, so when both are null the error names
         * contentAreaId. provider is stored even when null, keeping its key present for equals and
         * toBundle.
         */
        public Builder(String str, String str2, String str3) {
            this.arguments = new HashMap();
            if (str != null) {
                this.arguments.put("contentAreaId", str);
                if (str2 != null) {
                    this.arguments.put("contentAreaName", str2);
                    this.arguments.put("provider", str3);
                    return;
                }
                throw new IllegalArgumentException("Argument \"contentAreaName\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"contentAreaId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Each call returns a new instance with its own copy of the current entries.
         */
        public ContentAreaFragmentArgs build() {
            return new ContentAreaFragmentArgs(this.arguments);
        }

        public Builder setPinProtected(boolean z) {
            this.arguments.put("pinProtected", Boolean.valueOf(z));
            return this;
        }
    }
}
