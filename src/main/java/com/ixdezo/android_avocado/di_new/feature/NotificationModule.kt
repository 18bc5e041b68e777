/*
 * Wires the push-notification graph for the app singleton component. Incoming remote messages are
 * handled by NotificationMessageHandler, which is given both a plain MessageMapper and a
 * CompositeRemoteMessageMapper. TagHandler is built over the OneSignal tag provider and
 * TopicHandler over the Firebase topic provider. Both handlers share the same set of auth, request
 * executor, config, scheduler and CompositeDisposable bindings. Nothing is scoped, so each
 * injection gets new handler objects.
 */
package com.ixdezo.android_avocado.di_new.feature

import com.google.gson.Gson
import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.core.network.RequestExecutor
import com.ixdezo.android.domain.auth.AuthHolder
import com.ixdezo.android.domain.preference.TopicPreference
import com.ixdezo.android_avocado.config.ConfigProvider
import com.ixdezo.android_avocado.service.message.MessageMapper
import com.ixdezo.android_avocado.service.message.NotificationMessageHandler
import com.ixdezo.android_avocado.service.message.RemoteMessageHandler
import com.ixdezo.android_avocado.service.message.mappers.CompositeRemoteMessageMapper
import com.ixdezo.android_avocado.service.topic.FirebaseTopicProvider
import com.ixdezo.android_avocado.service.topic.OneSignalTagProvider
import com.ixdezo.android_avocado.service.topic.TagHandler
import com.ixdezo.android_avocado.service.topic.TagProvider
import com.ixdezo.android_avocado.service.topic.TopicHandler
import com.ixdezo.android_avocado.service.topic.TopicProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.reactivex.disposables.CompositeDisposable

@Module
@InstallIn(SingletonComponent::class)
class NotificationModule {

    @Provides
    fun provideTagHandler(
        authHolder: AuthHolder,
        tagProvider: OneSignalTagProvider,
        executor: RequestExecutor,
        configProvider: ConfigProvider,
        schedulerProvider: CoreSchedulerProvider,
        globalDisposable: CompositeDisposable
    ): TagHandler {
        // Each call creates a default-configured Gson rather than injecting one, and TopicHandler
        // does the same.
        return TagHandler(
            authHolder = authHolder,
            tagProvider = tagProvider,
            executor = executor,
            configProvider = configProvider,
            schedulerProvider = schedulerProvider,
            globalDisposable = globalDisposable,
            gson = Gson()
        )
    }

    @Provides
    fun provideRemoteMessageHandler(
        mapper: MessageMapper,
        compositeMapper: CompositeRemoteMessageMapper,
    ): RemoteMessageHandler {
        // NotificationMessageHandler is exposed only through the RemoteMessageHandler interface.
        // The positional arguments put the plain mapper before the composite one.
        return NotificationMessageHandler(mapper, compositeMapper)
    }

    @Provides
    fun provideMessageMapper(): MessageMapper = MessageMapper()

    /**
     * Aliases TagProvider to the OneSignal implementation. TagHandler does not use this alias; it
     * requests OneSignalTagProvider directly, so it always gets the OneSignal class.
     */
    @Provides
    fun provideTagProvider(oneSignalTagProvider: OneSignalTagProvider): TagProvider = oneSignalTagProvider

    @Provides
    fun provideOneSignalTagProvider() = OneSignalTagProvider()

    /**
     * TopicHandler receives this FirebaseTopicProvider only through the TopicProvider interface,
     * so switching the implementation needs a change here alone.
     */
    @Provides
    fun provideTopicProvider(): TopicProvider = FirebaseTopicProvider()

    @Provides
    fun provideTopicHandler(
        authHolder: AuthHolder,
        topicProvider: TopicProvider,
        topicPrefs: TopicPreference,
        executor: RequestExecutor,
        configProvider: ConfigProvider,
        schedulerProvider: CoreSchedulerProvider,
        globalDisposable: CompositeDisposable
    ): TopicHandler {
        // Unlike TagHandler, this handler also takes TopicPreference, in addition to the shared
        // auth, executor, config, scheduler and disposable bindings.
        return TopicHandler(
            authHolder = authHolder,
            topicProvider = topicProvider,
            topicPrefs = topicPrefs,
            executor = executor,
            configProvider = configProvider,
            schedulerProvider = schedulerProvider,
            globalDisposable = globalDisposable,
            gson = Gson(),
        )
    }
}
