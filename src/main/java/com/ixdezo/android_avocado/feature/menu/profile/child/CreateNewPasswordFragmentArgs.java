/*
 * Carries the navigation arguments of CreateNewPasswordFragment, read from the destination's
 * Bundle. The constructor is private, so fromBundle is the only way to get an instance. It checks
 * and stores the required childUser RegistrationData in a map, and the getter, equals, hashCode
 * and toString all read that map.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixdezo.android.domain.model.login.RegistrationData;

import java.io.Serializable;
import java.util.HashMap;

public class CreateNewPasswordFragmentArgs implements NavArgs {

    /**
     * Raw map keyed by argument name; after fromBundle it holds exactly one entry, childUser.
     */
    private final HashMap arguments = new HashMap();

    private CreateNewPasswordFragmentArgs() {
    }

    @NonNull
    public static CreateNewPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CreateNewPasswordFragmentArgs __result = new CreateNewPasswordFragmentArgs();
        // Sets the Bundle's class loader before any read, so the app's own RegistrationData class
        // can be rebuilt from the stored value.
        bundle.setClassLoader(CreateNewPasswordFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("childUser")) {
            // Three cases throw. A missing key gives IllegalArgumentException, a type that is
            // neither Parcelable nor Serializable gives UnsupportedOperationException, and a null
            // value gives IllegalArgumentException. So any instance that is returned holds a
            // non-null childUser.
            if (Parcelable.class.isAssignableFrom(RegistrationData.class) || Serializable.class.isAssignableFrom(RegistrationData.class)) {
                RegistrationData childUser = (RegistrationData) bundle.get("childUser");
                if (childUser == null) {
                    throw new IllegalArgumentException("Argument \"childUser\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("childUser", childUser);
            } else {
                throw new UnsupportedOperationException(RegistrationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"childUser\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public RegistrationData getChildUser() {
        return (RegistrationData) arguments.get("childUser");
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
        CreateNewPasswordFragmentArgs that = (CreateNewPasswordFragmentArgs) object;
        if (arguments.containsKey("childUser") != that.arguments.containsKey("childUser")) {
            return false;
        }
        // Compares childUser with equals, and treats two null values as equal.
        if (getChildUser() != null ? !getChildUser().equals(that.getChildUser()) : that.getChildUser() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and folds in childUser with the multiplier 31. A null childUser adds 0,
        // which gives 31 * 1 + 0 = 31.
        result = 31 * result + (getChildUser() != null ? getChildUser().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CreateNewPasswordFragmentArgs{" +
                "childUser=" + getChildUser() +
                "}";
    }

    /**
     * Has no members, so fromBundle stays the only source of instances.
     */
    public static final class Builder {
    }
}
