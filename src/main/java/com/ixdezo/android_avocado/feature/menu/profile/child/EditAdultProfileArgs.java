/*
 * Recovers the required ChildData argument "childUser" for the adult profile edit screen, from
 * either a Bundle or a SavedStateHandle. Each factory throws IllegalArgumentException when the key
 * is missing or holds null. The constructor is private, so every instance holds non-null data.
 * equals, hashCode and toString depend only on that value.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData;

import java.io.Serializable;
import java.util.HashMap;

public class EditAdultProfileArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private EditAdultProfileArgs() {
    }

    /**
     * Unlike fromBundle, this path does no Parcelable or Serializable check and sets no class
     * loader. The value is cast straight to ChildData, so a value of another type fails with
     * ClassCastException.
     */
    public static EditAdultProfileArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        EditAdultProfileArgs editAdultProfileFragmentArgs = new EditAdultProfileArgs();
        if (savedStateHandle.contains("childUser")) {
            ChildData childData = (ChildData) savedStateHandle.get("childUser");
            if (childData == null) {
                throw new IllegalArgumentException(
                        "Argument \"childUser\" is marked as non-null but was passed a null value.");
            }
            editAdultProfileFragmentArgs.arguments.put("childUser", childData);
            return editAdultProfileFragmentArgs;
        }
        // Reached only when the handle has no "childUser" key at all; a key that is present but
        // holds null hits the earlier message instead.
        throw new IllegalArgumentException(
                "Required argument \"childUser\" is missing and does not have an android:defaultValue");
    }

    public static EditAdultProfileArgs fromBundle(Bundle bundle) {
        EditAdultProfileArgs editAdultProfileFragmentArgs = new EditAdultProfileArgs();
        // Setting the class loader lets the Bundle unparcel ChildData using the app's own classes.
        bundle.setClassLoader(EditAdultProfileArgs.class.getClassLoader());
        if (!bundle.containsKey("childUser")) {
            throw new IllegalArgumentException(
                    "Required argument \"childUser\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ChildData.class)
                || Serializable.class.isAssignableFrom(ChildData.class)) {
            ChildData childData = (ChildData) bundle.get("childUser");
            if (childData == null) {
                throw new IllegalArgumentException(
                        "Argument \"childUser\" is marked as non-null but was passed a null value.");
            }
            editAdultProfileFragmentArgs.arguments.put("childUser", childData);
            return editAdultProfileFragmentArgs;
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
        EditAdultProfileArgs editAdultProfileFragmentArgs = (EditAdultProfileArgs) obj;
        if (this.arguments.containsKey("childUser") != editAdultProfileFragmentArgs.arguments.containsKey("childUser")) {
            return false;
        }
        // Null-safe comparison: two null values count as equal, though an instance built by a
        // factory never holds null.
        if (getChildUser() != null ? !getChildUser().equals(editAdultProfileFragmentArgs.getChildUser()) : editAdultProfileFragmentArgs.getChildUser() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Yields 31 plus the data's hash, for example 36 for a hash of 5, and 31 when the value is
        // null.
        return 31 + (getChildUser() != null ? getChildUser().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EditAdultProfileFragmentArgs{"
                + "childUser="
                + getChildUser()
                + "}";
    }
}
