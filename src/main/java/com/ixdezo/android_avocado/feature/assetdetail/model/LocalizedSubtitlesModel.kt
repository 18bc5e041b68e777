/*
 * Pairs a subtitle language code with its display name. Equality, hashing and toString are
 * hand-written over both fields, like a data class but without copy or component functions.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model

class LocalizedSubtitlesModel(
    private val languageCode: String,
    val localizedLanguage: String
) {
    /**
     * Both fields must match, so the same code with a different display name is a different model.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalizedSubtitlesModel) return false
        if (languageCode != other.languageCode) return false
        if (localizedLanguage != other.localizedLanguage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = languageCode.hashCode()
        result = 31 * result + localizedLanguage.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocalizedSubtitlesModel(languageCode=$languageCode, localizedLanguage=$localizedLanguage)"
    }
}
