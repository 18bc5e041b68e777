/*
 * Keeps two process-wide maps keyed by content id, one of Content objects and one of their
 * analytics Source, each read and written separately; lookups that miss return Content.empty or
 * Source.Unknown.
 */
package app.analytics4

import analytics.Source
import com.ixdezo.android_avocado.analytics.model.Content

object ContentSourceRegistry {

    private val contentsById = LinkedHashMap<String, Source>()
    private val contentSources = LinkedHashMap<String, Content>()

    /**
     * Removes only the Content entry; a Source stored under the same id stays.
     */
    fun removeContent(contentId: String) {
        contentSources.remove(contentId)
    }

    fun getContent(contentId: String): Content {
        return contentSources[contentId] ?: Content.empty
    }

    fun getSource(content: Content): Source {
        return getSourceById(content.id)
    }

    fun getSourceById(contentId: String): Source {
        return contentsById[contentId] ?: Source.Unknown
    }

    fun putContent(content: Content) {
        contentSources[content.id] = content
    }

    fun putSource(contentId: String, source: Source) {
        contentsById[contentId] = source
    }
}
