package tagging

import app.logging.Logger2
import com.onesignal.OneSignal

/**
 * Adds one or more tags to OneSignal and removes stale ones.
 */
class TagManager {

    private fun logMessage(message: String) {
        Logger2.a.t("REMOTE_MESSAGE").a(message)
    }

    /**
     * Every tag gets the same value "default", so only the key carries meaning.
     */
    fun addTags(tags: List<String>) {
        logMessage("adding tags $tags")
        tags.forEach {
            OneSignal.f().addTag(it, "default")
            logMessage("tag $it with value default added")
        }
    }

    /**
     * Makes the provider's tag keys match newTags, leaving shared names untouched. Example: old
     * {a, b} and new [b, c] remove a and add c. Empty diffs skip the provider calls.
     */
    fun syncTags(newTags: List<Tag>) {
        val oldTagNames = OneSignal.f().tags.keys

        logMessage("old tag names: $oldTagNames")

        val newTagNames = newTags.map(Tag::name)

        logMessage("new tag names: $newTagNames")

        val tagsToAdd = newTagNames.filter { it !in oldTagNames }
        val tagsToRemove = oldTagNames.filterNot(newTagNames::contains)

        logMessage("tags to add: $tagsToAdd")
        logMessage("tags to remove: $tagsToRemove")

        if (tagsToRemove.isNotEmpty()) {
            OneSignal.f().removeTags(tagsToRemove)
        }

        if (tagsToAdd.isNotEmpty()) {
            addTags(tagsToAdd)
        }
    }
}
