/*
 * Gson target for the tag response: a JSON object whose "tags" array holds the tag names as
 * strings.
 */
package tagging

import com.google.gson.annotations.SerializedName

data class TagsResponse(
    @field:SerializedName("tags")
    val tags: List<String>,
)
