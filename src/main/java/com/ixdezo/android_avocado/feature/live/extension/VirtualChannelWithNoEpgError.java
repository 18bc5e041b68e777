/*
 * A Failure that carries a placeholder URL, readable through getPlaceholderUrl; it passes null to
 * the Failure constructor.
 */
package com.ixdezo.android_avocado.feature.live.extension;

import com.ixdezo.android.domain.exception.Failure;

public final class VirtualChannelWithNoEpgError extends Failure {
    private final String placeholderUrl;


    public VirtualChannelWithNoEpgError(String placeholderUrl) {
        super(null);
        this.placeholderUrl = placeholderUrl;
    }

    public String getPlaceholderUrl() {
        return placeholderUrl;
    }
}
