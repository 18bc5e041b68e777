package app.analytics5

import analytics.Source
import app.analytics2.AnalyticsEvent
import com.ixdezo.android_avocado.analytics.AnalyticsEventFactory
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.analytics.AnalyticsLogger
import logging.Logger

class AnalyticsAuthFlow(
	private val firebaseAnalyticsLogger: AnalyticsLogger,
	private val firebaseEventFactory: AnalyticsEventFactory
) {
	/**
	 * Both fields start as placeholders, so emit before any setter reports Unknown and empty
	 * content.
	 */
	private var source: Source = Source.Unknown
	private var content: Content = Content.empty

	/**
	 * Sends the current auth flow state to a logger. The result string is computed by
	 * [converter]; the logging effect is invoked by [dumper].
	 *
	 * @param converter Converts the two fields ([source] and [content] ) to a human-readable string.
	 * @param dumper Displays the computed string, for example by logging it to
	 *   some console/log stream.
	 */
	fun emit(
		converter: (Source, Content) -> String = { source, content -> describeSourceContent(source, content) },
		dumper: (String) -> Unit = { message -> logAuthFlow(message) }
	) {
		dumper(converter(source, content))
	}

	private fun logEvent(event: AnalyticsEvent) = firebaseAnalyticsLogger.logEvent(event)

	/**
	 * Ignores the stored source and content; always reports the login page with reason
	 * login_expired_token.
	 */
	fun logLoginExpired() = logEvent(
		firebaseEventFactory.createPopupDisplayedEvent(
			content = Content(Source.LoginPage.id, Source.LoginPage.name, Content.empty.type),
			source = Source.LoginPage,
			popupName = "login_expired_token"
		)
	)

	/**
	 * Returns this so calls chain, e.g. setSource(s).setContent(c).emit().
	 */
	fun setContent(content: Content) = this.apply {
		this.content = content
	}

	fun setSource(source: Source) = this.apply {
		this.source = source
	}

	companion object {
		private fun describeSourceContent(source: Source, content: Content) =
			"source=$source, content=$content"

		private fun logAuthFlow(text: String) {
			Logger.tag("AnalyticsAuthFlow").log(text)
		}
	}
}
