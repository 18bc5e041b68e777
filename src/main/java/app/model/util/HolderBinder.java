/*
 * Assigns the given LanguagePreferences to the target fragment's languagePreferences field.
 */
package app.model.util;

import app.locale2.LanguagePreferences;

public abstract class HolderBinder {
    public static void setHolder(AssetsNavigationFragment target, LanguagePreferences holder) {
        target.languagePreferences = holder;
    }
}
