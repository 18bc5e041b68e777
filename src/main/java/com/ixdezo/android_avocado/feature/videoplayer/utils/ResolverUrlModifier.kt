package com.ixdezo.android_avocado.feature.videoplayer.utils

import com.ixdezo.android.domain.model.play.PlayableInfo

class ResolverUrlModifier(
    private val urlRuleProvider: UrlRuleProvider,
    private val rules: List<UrlResolveRule>,
) : PlayableInfoModifier {

    override fun apply(playableInfo: PlayableInfo): PlayableInfo {
        // Only the first file's url is checked, and with no files or a null url the info is
        // returned unchanged.
        return playableInfo.files.firstOrNull()?.url?.let { mediaUrl ->
            if (playableInfo.isOffline) {
                // Offline files are never resolved, whatever the rules say.
                playableInfo.copy(needToResolveUrl = false)
            } else {
                // Provider rules come first, so they are matched before the defaults in
                // shouldResolveUrl.
                val rulesWithUnmatchedRules = appendUnmatchedRules(urlRuleProvider.rules)
                playableInfo.copy(needToResolveUrl = shouldResolveUrl(mediaUrl, rulesWithUnmatchedRules))
            }
        } ?: playableInfo
    }

    // Adds the default rules whose pattern matches none of the provided rules' patterns
    private fun appendUnmatchedRules(urlRules: List<UrlResolveRule>?): List<UrlResolveRule> =
        if (!urlRules.isNullOrEmpty()) {
            // A default is dropped when its pattern, compiled as a regex, matches anywhere inside
            // a provided rule's pattern text.
            urlRules + rules.filterNot { urlRules.any { rule -> it.pattern.toRegex().containsMatchIn(rule.pattern) } }
        } else {
            rules
        }

    // The first rule matching the url decides; without a match the url is resolved
    private fun shouldResolveUrl(url: String, rules: List<UrlResolveRule>) =
        rules.firstOrNull {
            it.pattern.toRegex().containsMatchIn(url)
        }?.haveRedirect ?: true
}
