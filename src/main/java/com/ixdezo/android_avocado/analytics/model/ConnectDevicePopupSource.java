package com.ixdezo.android_avocado.analytics.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


/**
 * Holds the outcome type reported from the connect-device popup. There are three success paths (QR
 * code, typed code and external QR code) and two refusals, for a user who is not authorized or for
 * a child profile. getType returns the event string.
 */
public enum ConnectDevicePopupSource {
    QRCode("connect_device_success_by_qr_code"),
    Code("connect_device_success_by_code"),
    ExternalQRCode("connect_device_success_by_external_qr_code"),
    NotAuth("unsuccess_connect_device_not_authorized"),
    ChildProfile("unsuccess_connect_device_add_profile");

    private static final EnumEntries<ConnectDevicePopupSource> entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    ConnectDevicePopupSource(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
