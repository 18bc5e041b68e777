/*
 * Empty class that declares no members, so this screen defines no navigation actions.
 */
package com.ixdezo.android_avocado.feature.subscription.contentError.ui;

public class ContentUnavailableErrorFragmentDirections {
}
