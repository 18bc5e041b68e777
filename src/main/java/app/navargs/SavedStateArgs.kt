/*
 * Exposes content-group navigation arguments stored in a SavedStateHandle as String extension
 * properties. Each getter reads the handle again on every access, and all except the poster type
 * return an empty string when the key is absent.
 */
package app.navargs

import androidx.lifecycle.SavedStateHandle

val SavedStateHandle.contentGroupId get() = get<String>("bundleKeyContentGroupId").orEmpty()
/**
 * This is the one property left nullable, so a missing key yields null.
 */
val SavedStateHandle.contentGroupPosterType get() = get<String>("bundleKeyContentGroupPosterType")
val SavedStateHandle.contentGroupTitle get() = get<String>("bundleKeyContentGroupTitle").orEmpty()
/**
 * This value is read under the key "contentGroupType", which has no bundleKey prefix.
 */
val SavedStateHandle.contentGroupType get() = get<String>("contentGroupType").orEmpty()
val SavedStateHandle.contentGroupProvider get() = get<String>("bundleKeyContentGroupProvider").orEmpty()
val SavedStateHandle.contentType get() = get<String>("bundleKeyContentType").orEmpty()
val SavedStateHandle.parentElement get() = get<String>("bundleParentElement").orEmpty()
