/*
 * Holds one remote message's seven fields; only id, type, provider and title have getters, though
 * data-class equality compares all seven.
 */
package com.ixdezo.android_avocado.service.message

data class RemoteMessage(
    private val title: String,
    private val fullText: String,
    private val iconUrl: String,
    private val contentType: String,
    private val contentId: String,
    private val isOpenable: Boolean,
    private val provider: String
) {

    fun getContentId(): String = contentId

    fun getContentType(): String = contentType

    fun getProvider(): String = provider

    fun getTitle(): String = title
}
