/*
 * Listener interface for live errors that declares no callbacks.
 */
package com.brimetec.domain.live

interface LiveErrorListener {

}
