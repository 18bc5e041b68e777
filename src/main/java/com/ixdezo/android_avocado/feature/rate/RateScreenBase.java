package com.ixdezo.android_avocado.feature.rate;

import navigation2.ActionEvent;

/**
 * Marker base that adds nothing to ActionEvent.
 */
public abstract class RateScreenBase implements ActionEvent {
}
