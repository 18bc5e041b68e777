/*
 * Logs a nullable update result at info level under the CA_UPDATE tag.
 */
package com.brimetec.data.content

import timber.log.Timber

private object UpdateResultLogger : (Int?) -> Unit {
    override fun invoke(result: Int?) {
        // A null result prints as the text null.
        Timber.tag(tag = "CA_UPDATE").i("... update result is : $result")
    }
}
