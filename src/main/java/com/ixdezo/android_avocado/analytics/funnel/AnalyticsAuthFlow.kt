/*
 * Tracks the login-related analytics funnel, holding a current source and content that callers set
 * through chainable setters. dumpSourceAndContent writes that state out, by default as one line at
 * Timber's assert level. trackLoginExpired builds its own source and content rather than using the
 * stored pair. It asks the profile manager for the current profile type and sends a popup event
 * through the Firebase logger.
 */
package com.ixdezo.android_avocado.analytics.funnel

import com.ixdezo.android.domain.auth.AuthHolder
import com.ixdezo.android_avocado.analytics.AnalyticsLogger
import com.ixdezo.android_avocado.analytics.AnalyticsSessionManager
import com.ixdezo.android_avocado.analytics.FirebaseEventFactory
import com.ixdezo.android_avocado.analytics.facebook.FacebookEventFactory
import com.ixdezo.android_avocado.analytics.firebase.FirebaseAnalyticsEvent
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.analytics.model.Source
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager

import timber.log.Timber

class AnalyticsAuthFlow(
    private val firebaseAnalyticsLogger: AnalyticsLogger,
    private val facebookEventLogger: AnalyticsLogger,
    private val firebaseEventFactory: FirebaseEventFactory,
    private val facebookEventFactory: FacebookEventFactory,
    private val profileManager: UserProfileTypeConfigurationManager,
    private val authHolder: AuthHolder,
    private val analyticsSessionManager: AnalyticsSessionManager
) {
    companion object

    /**
     * Starts as Source.None and an empty content until setSource and setContent are called;
     * dumping before that shows these defaults.
     */
    private var source: Source = Source.None
    private var content: Content = Content.empty()

    /**
     * Both lambdas can be swapped, for example to capture the text in a test instead of writing it
     * to the log.
     */
    fun dumpSourceAndContent(
        converter: (Source, Content) -> String = { src, cnt -> "source=$src, content=$cnt" },
        dumper: (String) -> Unit = { msg -> Timber.tag("AnalyticsAuthFlow").a(msg) }
    ) {
        dumper(converter(source, content))
    }

    private fun sendFirebaseEvent(event: FirebaseAnalyticsEvent) {
        firebaseAnalyticsLogger.logEvent(event)
    }

    fun trackLoginExpired() {
        // These locals shadow the stored fields, so this event always reports Source.Login,
        // whatever setSource stored.
        val source = Source.Login
        // The content takes its id and name from Source.Login and only its type from an empty
        // Content.
        val content = Content(source.id, source.name, Content.empty().type)
        val event = firebaseEventFactory.createPopupDisplayedEvent(
            content,
            source,
            "login_expired_token",
            profileType = profileManager.getCurrentProfileType()
        )

        sendFirebaseEvent(event)
    }

    /**
     * Returns this so calls can be chained, as in setSource(s).setContent(c).
     */
    fun setContent(content: Content): AnalyticsAuthFlow {
        this.content = content
        return this
    }

    fun setSource(source: Source): AnalyticsAuthFlow {
        this.source = source
        return this
    }
}
