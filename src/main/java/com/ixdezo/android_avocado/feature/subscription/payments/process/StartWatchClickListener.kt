/*
 * Callback for one start-watching action, which takes no arguments.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process

interface StartWatchClickListener {
	fun onStartWatchClick()
}
