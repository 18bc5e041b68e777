/*
 * Reads the required ChildData argument "childUser" from a navigation Bundle. fromBundle is the
 * only factory and the constructor is private, so every instance holds non-null data. A missing
 * key or a null value throws IllegalArgumentException. equals and hashCode compare only that
 * value, and toString labels it EditKidsProfileFragmentArgs.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData;

import java.io.Serializable;
import java.util.HashMap;

public class EditChildArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private EditChildArgs() {
    }

    public static EditChildArgs fromBundle(Bundle bundle) {
        EditChildArgs editKidsProfileFragmentArgs = new EditChildArgs();
        // Lets the Bundle resolve ChildData's class when unparcelling, so it must come before the
        // get below.
        bundle.setClassLoader(EditChildArgs.class.getClassLoader());
        if (!bundle.containsKey("childUser")) {
            throw new IllegalArgumentException(
                    "Required argument \"childUser\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ChildData.class)
                || Serializable.class.isAssignableFrom(ChildData.class)) {
            // Read only after ChildData passes the class-level Parcelable-or-Serializable test;
            // otherwise UnsupportedOperationException is thrown even when the key is present.
            ChildData childData = (ChildData) bundle.get("childUser");
            if (childData == null) {
                throw new IllegalArgumentException(
                        "Argument \"childUser\" is marked as non-null but was passed a null value.");
            }
            editKidsProfileFragmentArgs.arguments.put("childUser", childData);
            return editKidsProfileFragmentArgs;
        } else {
            throw new UnsupportedOperationException(
                    ChildData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public ChildData getChildUser() {
        return (ChildData) this.arguments.get("childUser");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EditChildArgs editKidsProfileFragmentArgs = (EditChildArgs) obj;
        if (this.arguments.containsKey("childUser") != editKidsProfileFragmentArgs.arguments.containsKey("childUser")) {
            return false;
        }
        // Two nulls count as equal, though fromBundle never stores null.
        if (getChildUser() != null ? !getChildUser().equals(editKidsProfileFragmentArgs.getChildUser())
                : editKidsProfileFragmentArgs.getChildUser() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns 31 plus the data's hash: 31 for null data, 131 for a hash of 100.
        return 31 + (getChildUser() != null ? getChildUser().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EditKidsProfileFragmentArgs{"
                + "childUser="
                + getChildUser()
                + "}";
    }
}
