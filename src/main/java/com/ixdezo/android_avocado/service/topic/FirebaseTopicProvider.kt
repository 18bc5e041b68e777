/*
 * Subscribes and unsubscribes Firebase Messaging topics for a list of Topic values, and exposes
 * the Firebase installation token as a Single. Each subscribe or unsubscribe call is
 * fire-and-forget: the returned Task only gets a completion listener that logs success or failure
 * under the REMOTE_MESSAGE tag, so callers never learn the outcome. The id Single starts a token
 * fetch when subscribed and always completes through onSuccess, so it never signals an error.
 */
package com.ixdezo.android_avocado.service.topic

import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import io.reactivex.SingleEmitter
import timber.log.Timber

/**
 * Firebase Messaging wrapper to perform client operations via topic api
 */
class FirebaseTopicProvider : TopicProvider {

    /**
     * Builds log lines such as "subscribe to [news] failed" from the two flags.
     */
    private fun logTopicResult(topicName: String, isSubscribe: Boolean, isSuccess: Boolean) {
        val action = if (isSubscribe) "subscribe to" else "unsubscribe from"
        val result = if (isSuccess) "successful" else "failed"

        Timber.tag("REMOTE_MESSAGE").d("$action [$topicName] $result")
    }

    /**
     * Sends one subscribe request per topic without waiting for the others. An empty list does
     * nothing, and a topic that appears twice is requested twice.
     */
    override fun addTopics(topics: List<Topic>) {
        topics.forEach { topic ->
            val topicName = topic.name
            FirebaseMessaging.getInstance()
                .subscribeToTopic(topicName)
                .apply {
                    addOnCompleteListener { onSubscribeComplete(topicName, it) }
                }
        }
    }

    /**
     * Mirrors addTopics, with unsubscribe requests and the unsubscribe log wording.
     */
    override fun removeTopics(topics: List<Topic>) {
        topics.forEach { topic ->
            val topicName = topic.name
            FirebaseMessaging.getInstance()
                .unsubscribeFromTopic(topicName)
                .apply {
                    addOnCompleteListener { onUnsubscribeComplete(topicName, it) }
                }
        }
    }

    /**
     * This is a getter, so each access builds a new Single, and each subscription starts its own
     * token fetch.
     */
    override val id: Single<String> get() = Single.create { emitter ->
        emitInstallationToken(emitter)
    }

    /**
     * Passing false to getToken allows a cached token instead of forcing a refresh. Both listeners
     * resolve the emitter with onSuccess, so a failed fetch yields a blank token rather than an
     * error.
     */
    private fun emitInstallationToken(emitter: SingleEmitter<String>) {
        FirebaseInstallations.getInstance()
            .getToken(false)
            .addOnCompleteListener { result -> onInstallationTokenResult(emitter, result) }
            .addOnFailureListener { failure -> onInstallationTokenFailure(emitter, failure) }
    }

    private fun onInstallationTokenResult(
        emitter: SingleEmitter<String>,
        result: Task<InstallationTokenResult>
    ) {
        // result.result throws when the task failed, and runCatching turns that into the blank
        // fallback. If the failure listener also calls onSuccess, the SingleEmitter ignores the
        // second value.
        emitter.onSuccess(runCatching { result.result.token }.getOrElse { "" })
    }

    private fun onInstallationTokenFailure(emitter: SingleEmitter<String>, failure: Exception) {
        emitter.onSuccess("")
    }

    private fun onSubscribeComplete(topicName: String, task: Task<Void>) {
        logTopicResult(topicName, true, task.isSuccessful)
    }

    private fun onUnsubscribeComplete(topicName: String, task: Task<Void>) {
        logTopicResult(topicName, false, task.isSuccessful)
    }
}
