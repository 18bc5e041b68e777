/*
 * Mirrors a server-provided tag list onto the current OneSignal user. syncTags compares the user's
 * existing tag keys with the new names. It removes stale keys in one call and adds missing names
 * through addTags, always with the fixed value "default". Names present in both lists are left
 * untouched.
 */
package com.ixdezo.android_avocado.service.topic

import com.onesignal.OneSignal
import tagging.Tag
import timber.log.Timber

/**
 * One Signal wrapper to perform operations over tags
 */
class OneSignalTagProvider : TagProvider {

    private fun logMessage(msg: String) {
        Timber.tag("REMOTE_MESSAGE").d(msg)
    }

    fun addTags(tags: List<String>) {
        logMessage("adding tags $tags")
        tags.forEach { tag ->
            val tagValue = "default"
            OneSignal.User.addTag(tag, tagValue)
            logMessage("tag $tag with value $tagValue added")
        }
    }

    fun syncTags(newTags: List<Tag>) {
        val oldTags = OneSignal.User.getTags().keys
        logMessage("old tag names: $oldTags")

        val newTagNames = newTags.map { it.name }
        logMessage("new tag names: $newTagNames")

        // For example, old keys {a, b} and new names [b, c] give tagsToAdd [c] and tagsToRemove
        // [a]. An empty new list removes every existing key.
        val tagsToAdd = newTagNames.filter { !oldTags.contains(it) }
        val tagsToRemove = oldTags.filter { !newTagNames.contains(it) }

        logMessage("tags to add: $tagsToAdd")
        logMessage("tags to remove: $tagsToRemove")

        if (tagsToRemove.isNotEmpty()) {
            OneSignal.User.removeTags(tagsToRemove)
        }

        if (tagsToAdd.isNotEmpty()) {
            addTags(tagsToAdd)
        }
    }
}
