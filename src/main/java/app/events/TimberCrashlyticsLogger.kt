/*
 * Routes both event callbacks and console log calls to Timber, setting the tag only when a
 * non-empty tag is given.
 */
package app.events

import com.ixdezo.android.data.util.logger.console.ConsoleLogger
import timber.log.Timber

class TimberCrashlyticsLogger : EventCallback, ConsoleLogger {
	override fun onEvent(level: Int, tag: String, message: String) {
		if (tag.isNotEmpty()) {
			Timber.tag(tag).log(level, message)
		} else {
			Timber.log(level, message)
		}
	}

	override fun log(level: Int, tag: String, message: String) = onEvent(level, tag, message)
}
