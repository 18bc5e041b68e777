/*
 * Holds one feature's on/off flag; a new toggle, such as DEFAULT, starts disabled with feature
 * Unknown, and toString then gives "Unknown: [disabled]".
 */
package com.brimetec.domain.network.model.wildfire;

import com.brimetec.domain.network.model.wildfire.enums.Feature;

public class FeatureToggle {

    public static final FeatureToggle DEFAULT = new FeatureToggle();

    private boolean enabled;
    private Feature feature = Feature.Unknown;

    public Feature getFeature() {
        return feature;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public String toString() {
        return feature.name() + ": [" + (enabled ? "enabled" : "disabled") + "]";
    }
}
