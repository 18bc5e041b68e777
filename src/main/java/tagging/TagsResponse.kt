package tagging

import app.featureflag.FeatureFlag

/**
 * Gson fills this from the JSON field "tags", so the property name must match it.
 */
data class TagsResponse(
    @field:FeatureFlag("tags")
    val tags: List<String>,
)
