/*
 * Abstract base implementing ActionEvent that adds no members of its own.
 */
package com.ixdezo.android_avocado.feature.rate;

import com.ixdezo.android.core.navigation.ActionEvent;

public abstract class RateScreenBase implements ActionEvent {
}
