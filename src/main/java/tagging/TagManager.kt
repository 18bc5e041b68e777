/*
 * Keeps the OneSignal user's tags equal to a given list of names. syncTags compares the names
 * already on the user with the wanted ones, removes the ones no longer wanted and adds the missing
 * ones through addTags, which stores each tag with the value "default".
 */
package tagging

import com.onesignal.OneSignal
import timber.log.Timber

/**
 * Adds one or more tags to OneSignal and removes stale ones.
 */
class TagManager {

    private fun logMessage(message: String) {
        Timber.tag("REMOTE_MESSAGE").d(message)
    }

    fun addTags(tags: List<String>) {
        logMessage("adding tags $tags")
        tags.forEach {
            OneSignal.User.addTag(it, "default")
            logMessage("tag $it with value default added")
        }
    }

    fun syncTags(newTags: List<Tag>) {
        val oldTagNames = OneSignal.User.getTags().keys

        logMessage("old tag names: $oldTagNames")

        val newTagNames = newTags.map(Tag::name)

        logMessage("new tag names: $newTagNames")

        // Example: old {a, b} and new [b, c] give add [c] and remove [a]; b is left as it is.
        val tagsToAdd = newTagNames.filter { it !in oldTagNames }
        val tagsToRemove = oldTagNames.filterNot(newTagNames::contains)

        logMessage("tags to add: $tagsToAdd")
        logMessage("tags to remove: $tagsToRemove")

        // Removal runs before adding and each call is skipped when its list is empty; an empty
        // newTags removes every existing tag.
        if (tagsToRemove.isNotEmpty()) {
            OneSignal.User.removeTags(tagsToRemove)
        }

        if (tagsToAdd.isNotEmpty()) {
            addTags(tagsToAdd)
        }
    }
}
