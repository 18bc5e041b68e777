/*
 * Read-write, nullable account id; voting requests use it as the device id.
 */
package com.ixdezo.android_avocado.feature.voting

interface AccountIdHolder {
    var accountId: String?
}
