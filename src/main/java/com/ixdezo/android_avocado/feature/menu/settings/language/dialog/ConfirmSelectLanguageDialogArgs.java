/*
 * Reads the language confirmation dialog's navigation arguments from a Bundle into a map under the
 * key appLanguage, and gives them value-based equality. Instances come only from fromBundle, which
 * always stores that key, holding null when the bundle lacks it.
 */
package com.ixdezo.android_avocado.feature.menu.settings.language.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ixdezo.android.domain.model.menu.settings.language.AppLanguage;

import java.io.Serializable;
import java.util.HashMap;

public class ConfirmSelectLanguageDialogArgs implements NavArgs {
    /**
     * Raw map from argument name to value; fromBundle always puts the appLanguage key.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so fromBundle is the only way to build an instance.
     */
    private ConfirmSelectLanguageDialogArgs() {}

    public static ConfirmSelectLanguageDialogArgs fromBundle(Bundle bundle) {
        ConfirmSelectLanguageDialogArgs confirmSelectLanguageDialogArgs = new ConfirmSelectLanguageDialogArgs();
        // Sets the class loader so a Parcelable AppLanguage can be unmarshalled with the app's
        // classes; a null bundle throws NullPointerException here.
        bundle.setClassLoader(ConfirmSelectLanguageDialogArgs.class.getClassLoader());
        if (bundle.containsKey("appLanguage")) {
            // Rejects AppLanguage types that a Bundle cannot carry; enums pass because every Java
            // enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(AppLanguage.class) && !Serializable.class.isAssignableFrom(AppLanguage.class)) {
                throw new UnsupportedOperationException(AppLanguage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A stored value of another type fails this cast with ClassCastException.
            confirmSelectLanguageDialogArgs.arguments.put("appLanguage", (AppLanguage) bundle.get("appLanguage"));
        } else {
            // A missing key gives null rather than an error, so the argument is optional.
            confirmSelectLanguageDialogArgs.arguments.put("appLanguage", null);
        }
        return confirmSelectLanguageDialogArgs;
    }

    public AppLanguage getAppLanguage() {
        return (AppLanguage) this.arguments.get("appLanguage");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConfirmSelectLanguageDialogArgs confirmSelectLanguageDialogArgs = (ConfirmSelectLanguageDialogArgs) obj;
        // Instances from fromBundle always hold the key, so in practice the null-safe value
        // comparison below decides.
        if (this.arguments.containsKey("appLanguage") != confirmSelectLanguageDialogArgs.arguments.containsKey("appLanguage")) {
            return false;
        }
        return getAppLanguage() == null ? confirmSelectLanguageDialogArgs.getAppLanguage() == null : getAppLanguage().equals(confirmSelectLanguageDialogArgs.getAppLanguage());
    }

    @Override
    public int hashCode() {
        // Equals 31 * 1 plus the value hash; for example, a null language gives 31.
        return 31 + (getAppLanguage() != null ? getAppLanguage().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ConfirmSelectLanguageDialogArgs{appLanguage=" + getAppLanguage() + "}";
    }
}
