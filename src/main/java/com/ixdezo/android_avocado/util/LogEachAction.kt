/*
 * Logs each value under the given Timber tag as "logName: text" and returns it unchanged.
 */
package com.ixdezo.android_avocado.util

import timber.log.Timber

private class LogEachAction(
    var tag: String,
    var logName: String,
    var itemStringMapper: (Any?) -> String
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        Timber.tag(tag).d("$logName: ${itemStringMapper(value)}")
        return value
    }
}
