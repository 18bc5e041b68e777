/*
 * Setters that write dependencies straight into ContentGroupComposeFragment's fields, one per
 * field. The Hilt component calls them while injecting, so these fields stay unset until the
 * fragment is first attached.
 */
package com.ixdezo.android_avocado.feature.contentgroup.compose;

import app.locale2.LanguagePreferences;

import resources.ResourceProvider;

import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry;

public abstract class ContentGroupComposeFragmentFieldInjector {
    /**
     * Assigns the field directly with no null check, so a null argument leaves the field null.
     */
    public static void injectLanguagePreferences(ContentGroupComposeFragment fragment, LanguagePreferences languagePreferences) {
        fragment.languagePreferences = languagePreferences;
    }

    public static void injectToggleCallbackRegistry(ContentGroupComposeFragment fragment, ToggleCallbackRegistry toggleCallbackRegistry) {
        fragment.toggleCallbackRegistry = toggleCallbackRegistry;
    }

    public static void injectResourceProvider(ContentGroupComposeFragment fragment, ResourceProvider resourceProvider) {
        fragment.resourceProvider = resourceProvider;
    }
}
