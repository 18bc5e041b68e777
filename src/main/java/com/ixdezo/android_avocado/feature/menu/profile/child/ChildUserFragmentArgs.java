/*
 * Holds the one required navigation argument, "childUser", a RegistrationData that fromBundle
 * reads out of a Bundle and getChildUser returns. fromBundle rejects a missing key or a null value
 * with IllegalArgumentException, so every instance it returns has a non-null child user. equals
 * and hashCode look only at that value.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ixdezo.android.domain.model.login.RegistrationData;

import java.io.Serializable;
import java.util.HashMap;

public class ChildUserFragmentArgs implements NavArgs {
    /**
     * Map keyed by argument name; fromBundle puts in exactly one entry, "childUser".
     */
    private final HashMap arguments;

    private ChildUserFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static ChildUserFragmentArgs fromBundle(Bundle bundle) {
        ChildUserFragmentArgs childUserFragmentArgs = new ChildUserFragmentArgs();
        // The class loader is set before reading so the stored RegistrationData can be unmarshalled
        // with this app's classes.
        bundle.setClassLoader(ChildUserFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("childUser")) {
            // Both tests are on the class itself, not on the bundle, so they give the same result
            // on every call; the UnsupportedOperationException below fires only if
            // RegistrationData implements neither interface.
            if (Parcelable.class.isAssignableFrom(RegistrationData.class) || Serializable.class.isAssignableFrom(RegistrationData.class)) {
                RegistrationData updateUserData = (RegistrationData) bundle.get("childUser");
                if (updateUserData == null) {
                    throw new IllegalArgumentException("Argument \"childUser\" is marked as non-null but was passed a null value.");
                }
                childUserFragmentArgs.arguments.put("childUser", updateUserData);
                return childUserFragmentArgs;
            }
            throw new UnsupportedOperationException(RegistrationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"childUser\" is missing and does not have an android:defaultValue");
    }

    public RegistrationData getChildUser() {
        return (RegistrationData) this.arguments.get("childUser");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChildUserFragmentArgs childUserFragmentArgs = (ChildUserFragmentArgs) object;
        if (this.arguments.containsKey("childUser") != childUserFragmentArgs.arguments.containsKey("childUser")) {
            return false;
        }
        return getChildUser() == null ? childUserFragmentArgs.getChildUser() == null : getChildUser().equals(childUserFragmentArgs.getChildUser());
    }

    @Override
    public int hashCode() {
        // Follows the 31 * h + x pattern with h = 1: a null child user hashes to 31, any other to
        // 31 plus its own hash, so equal argument sets hash alike when RegistrationData's equals
        // and hashCode agree.
        return 31 + (getChildUser() != null ? getChildUser().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CreateNewPasswordFragmentArgs{childUser=" + getChildUser() + "}";
    }
}
