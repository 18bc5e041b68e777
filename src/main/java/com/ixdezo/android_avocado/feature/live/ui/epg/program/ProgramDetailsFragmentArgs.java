/*
 * Carries the navigation argument for ProgramDetailsFragment: one non-null ProgramPreview stored
 * under the key "program". The only way to build an instance is fromBundle, which reads and
 * validates the bundle. Equality, hash code and string form are all derived from that single
 * value.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.program;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ixdezo.android_avocado.feature.live.model.ProgramPreview;

import java.io.Serializable;
import java.util.HashMap;

public class ProgramDetailsFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ProgramDetailsFragmentArgs() {
    }

    public static ProgramDetailsFragmentArgs fromBundle(Bundle bundle) {
        ProgramDetailsFragmentArgs programDetailsFragmentArgs = new ProgramDetailsFragmentArgs();
        // The class loader is set first so the bundle can unmarshal ProgramPreview when it is
        // read.
        bundle.setClassLoader(ProgramDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("program")) {
            // If ProgramPreview is neither Parcelable nor Serializable, this throws
            // UnsupportedOperationException instead of casting.
            if (Parcelable.class.isAssignableFrom(ProgramPreview.class) || Serializable.class.isAssignableFrom(ProgramPreview.class)) {
                ProgramPreview programPreview = (ProgramPreview) bundle.get("program");
                // A present key holding null throws, and so does a missing key, so every instance
                // holds a non-null program.
                if (programPreview == null) {
                    throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
                }
                programDetailsFragmentArgs.arguments.put("program", programPreview);
                return programDetailsFragmentArgs;
            }
            throw new UnsupportedOperationException(ProgramPreview.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"program\" is missing and does not have an android:defaultValue");
    }

    public ProgramPreview getProgram() {
        return (ProgramPreview) this.arguments.get("program");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProgramDetailsFragmentArgs that = (ProgramDetailsFragmentArgs) object;
        // Instances that differ in whether the key is present are unequal even if both getters
        // return null.
        if (this.arguments.containsKey("program") != that.arguments.containsKey("program")) {
            return false;
        }
        return getProgram() == null ? that.getProgram() == null : getProgram().equals(that.getProgram());
    }

    @Override
    public int hashCode() {
        // A null program gives 31. A program whose hash is 5 gives 36.
        return 31 + (getProgram() != null ? getProgram().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ProgramDetailsFragmentArgs{program=" + getProgram() + "}";
    }
}
