/*
 * Declares no navigation actions leading out of the language confirmation dialog.
 */
package com.ixdezo.android_avocado.feature.menu.settings.language.dialog;

public class ConfirmSelectLanguageDialogDirections {
}
