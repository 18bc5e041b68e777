/*
 * Source of URL resolve rules; the list may be null.
 */
package com.ixdezo.android_avocado.feature.videoplayer.utils

interface UrlRuleProvider {
    val rules: List<UrlResolveRule>?
}
