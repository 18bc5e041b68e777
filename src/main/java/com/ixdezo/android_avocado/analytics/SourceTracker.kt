/*
 * Holds process-wide, in-memory maps from content id to Content and from content id to Source.
 * Looking up an unknown id returns Content.empty or Source.None instead of null. Putting an id
 * that is already present overwrites its entry.
 */
package com.ixdezo.android_avocado.analytics

import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.analytics.model.Source

object SourceTracker {
    private val sourceById = LinkedHashMap<String, Source>()
    private val contentById = LinkedHashMap<String, Content>()

    /**
     * Only the Content entry is dropped; any Source stored under the same id stays.
     */
    fun removeContent(contentId: String) {
        contentById.remove(contentId)
    }

    fun getContent(contentId: String): Content = contentById[contentId] ?: Content.empty

    /**
     * Finds the Source stored by putSource under this content's id.
     */
    fun getSource(content: Content): Source = getSourceById(content.id)

    fun getSourceById(contentId: String): Source {
        return sourceById[contentId] ?: Source.None
    }

    fun putContent(content: Content) {
        contentById[content.id] = content
    }

    fun putSource(contentId: String, source: Source) {
        sourceById[contentId] = source
    }
}
