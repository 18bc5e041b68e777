/*
 * Describes the navigation action from the language list to the language confirmation step. It
 * packs an optional AppLanguage into a Bundle under the key "appLanguage" and exposes the action
 * id for the NavController. getArguments, getAppLanguage, equals, hashCode and toString all read
 * the same private argument map. So two instances compare equal only when both the stored language
 * and the action id match.
 */
package com.ixdezo.android_avocado.feature.menu.settings.language;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android.domain.model.menu.settings.language.AppLanguage;

import java.io.Serializable;
import java.util.HashMap;

public class SelectLanguageFragmentDirections {
    public static class ActionSelectLanguageFragmentToConfirmSelectLanguage implements NavDirections {
        /**
         * Holds at most the "appLanguage" entry. A missing key and a key mapped to null are
         * different states: getArguments and equals check containsKey, while getAppLanguage
         * returns null for both.
         */
        private HashMap arguments = new HashMap();

        @Override
        public Bundle getArguments() {
            // The Parcelable and Serializable checks test the AppLanguage class, not the value, so
            // the branch taken is fixed for the type. The one exception is a null value, which
            // always goes to putParcelable. A type that implements neither interface throws
            // UnsupportedOperationException, but only once a non-null value is present.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("appLanguage")) {
                AppLanguage appLanguage = (AppLanguage)this.arguments.get("appLanguage");
                if (!Parcelable.class.isAssignableFrom(AppLanguage.class) && appLanguage != null) {
                    if (Serializable.class.isAssignableFrom(AppLanguage.class)) {
                        __result.putSerializable("appLanguage", (Serializable)Serializable.class.cast(appLanguage));
                    } else {
                        throw new UnsupportedOperationException(AppLanguage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __result.putParcelable("appLanguage", (Parcelable) Parcelable.class.cast(appLanguage));
                }
            } else {
                // When no language was set, a null is still written under "appLanguage", so the
                // receiving screen always finds the key in its Bundle.
                __result.putSerializable("appLanguage", null);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_selectLanguageFragment_to_confirmSelectLanguage;
        }

        public AppLanguage getAppLanguage() {
            return (AppLanguage)this.arguments.get("appLanguage");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                SelectLanguageFragmentDirections.ActionSelectLanguageFragmentToConfirmSelectLanguage that = (SelectLanguageFragmentDirections.ActionSelectLanguageFragmentToConfirmSelectLanguage)object;
                // The key-presence check comes first, so an instance that stored an explicit null
                // is not equal to one that never stored the key.
                if (this.arguments.containsKey("appLanguage") != that.arguments.containsKey("appLanguage")) {
                    return false;
                } else if (this.getAppLanguage() != null) {
                    if (!this.getAppLanguage().equals(that.getAppLanguage())) {
                        return false;
                    }
                } else if (that.getAppLanguage() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // With no language, result starts at 0 + 31 = 31 and becomes 31 * 31 + actionId, that
            // is 961 + actionId. A non-null language adds its own hashCode to the 31 before the
            // multiply.
            int result = (this.getAppLanguage() != null ? this.getAppLanguage().hashCode() : 0) + 31;
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSelectLanguageFragmentToConfirmSelectLanguage(actionId=" + this.getActionId() + "){appLanguage=" + this.getAppLanguage() + "}";
        }
    }
}
