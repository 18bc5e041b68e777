package app.events

import logging.Logger2

class TimberCrashlyticsLogger : EventCallback {
	override fun onEvent(level: Int, tag: String, message: String) {
		// An empty tag logs untagged rather than under a blank tag.
		if (tag.isNotEmpty()) {
			Logger2.appLogger.tag(tag).log(level, message)
		} else {
			Logger2.appLogger.log(level, message)
		}
	}
}
