// Stands in for Fabric Crashlytics (com.crashlytics.sdk.android:crashlytics, not served): a plain
// stand-in that records nothing.
package com.crashlytics.android;

public final class Crashlytics {
    private Crashlytics() {
    }

    /** A key of the next crash report; there are no reports here, so it goes nowhere. */
    public static void setString(String key, String value) {
    }
}
