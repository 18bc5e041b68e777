/*
 * Registers the notification and topic/tag subscription components with Koin, which builds them
 * lazily on first request. NotificationService is one shared instance, also served wherever a
 * RemoteMessageHandler is requested, and the subscriber implementations are likewise shared under
 * their interfaces. TopicHandler and TagHandler each pull logging, config, stream and disposable
 * dependencies from the graph and receive their own Gson.
 */
package com.ixdezo.android_avocado.di.feature

import com.google.gson.Gson
import com.ixdezo.android_avocado.config.AppConfigProvider
import com.ixdezo.android_avocado.service.message.RemoteMessageHandler
import com.ixdezo.android_avocado.service.topic.TagHandler
import com.ixdezo.android_avocado.service.topic.TagSubscriber
import com.ixdezo.android_avocado.service.topic.TagSubscriberImpl
import com.ixdezo.android_avocado.service.topic.TopicHandler
import com.ixdezo.android_avocado.service.topic.TopicSubscriber
import com.ixdezo.android_avocado.service.topic.TopicSubscriberImpl
import disposable.SimpleService
import events.TopicEvents
import logging.LoggerHelper
import notification.NotificationBuilder
import notification.NotificationService
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import stream.StreamLogger
import stream.StreamUrlProvider

val notificationModule: Module = module {
    // Because NotificationBuilder is a factory, this singleton still ends up with a single
    // builder, created the first time the service is resolved.
    single { NotificationService(get<NotificationBuilder>()) } bind RemoteMessageHandler::class
    single { TopicSubscriberImpl() } bind TopicSubscriber::class
    single { TagSubscriberImpl() } bind TagSubscriber::class

    factory { NotificationBuilder() }
    single {
        val loggerHelper = get<LoggerHelper>()
        val topicSubscriber = get<TopicSubscriber>()
        val events = get<TopicEvents>()
        val appConfigProvider = get<AppConfigProvider>()
        val streamUrlProvider = get<StreamUrlProvider>()
        val streamLogger = get<StreamLogger>()
        val gson = Gson()
        // Needs a SimpleService declared under the name global_disposable in a loaded module;
        // without it Koin throws when this singleton is first resolved.
        val simpleService = get<SimpleService>(named("global_disposable"))
        TopicHandler(
            loggerHelper,
            topicSubscriber,
            events,
            streamUrlProvider,
            appConfigProvider,
            streamLogger,
            simpleService,
            gson
        )
    }
    single {
        val loggerHelper = get<LoggerHelper>()
        // Resolved by the concrete type, which is the primary type of the single above, so this is
        // the same instance returned for any TagSubscriber lookup.
        val tagSubscriber = get<TagSubscriberImpl>()
        val appConfigProvider = get<AppConfigProvider>()
        val streamUrlProvider = get<StreamUrlProvider>()
        val streamLogger = get<StreamLogger>()
        val gson = Gson()
        val simpleService = get<SimpleService>(named("global_disposable"))
        TagHandler(
            loggerHelper,
            tagSubscriber,
            streamUrlProvider,
            appConfigProvider,
            streamLogger,
            simpleService,
            gson
        )
    }
}
