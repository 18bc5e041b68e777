/*
 * Clears a session held by an external content provider by calling its clearSession method on a
 * fixed URI, with no argument or extras and no result used.
 */
package com.brimetec.data.local

import android.content.ContentResolver
import android.net.Uri

import com.brimetec.data.network.wildfire.WFSession

import javax.inject.Inject

class StbSessionFetcher @Inject constructor(
    private val contentResolver: ContentResolver,
    private val wFSessionFactory: WFSession.Companion.Factory
) {

    companion object {
        private const val SESSION_URI = "content://com.ixdezo.stb.services.session/"
        private const val CLEAR_SESSION = "clearSession"
    }

    fun clearSession() {
        contentResolver.call(Uri.parse(SESSION_URI), CLEAR_SESSION, null, null)
    }
}
