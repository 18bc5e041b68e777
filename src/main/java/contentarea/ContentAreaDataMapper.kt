/*
 * Maps a domain ContentArea into the home feature's ContentAreaData, copying most fields and
 * deriving the menu layout type from the area id.
 */
package contentarea

import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.content.ContentAreaMenuItem
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import mapping.Mapper

class ContentAreaDataMapper : Mapper<ContentArea, ContentAreaData> {
    override fun mapSingle(source: ContentArea): ContentAreaData {
        val type = parseLayoutType(source.areaId)
        // Absent image URLs become empty strings, so the result carries no null image fields.
        return ContentAreaData(
            type = type,
            id = source.uuid,
            areaId = source.areaId,
            order = source.order,
            title = source.label,
            imageUrl = source.image ?: "",
            wideImageUrl = source.image16x9 ?: "",
            pinProtected = source.pinProtected,
            pinValidated = source.pinValidated,
            isPeltaVio = source.isPeltaVio
        )
    }


    private fun parseLayoutType(areaId: String): ContentAreaMenuItem.Type {
        // valueOf matches constant names exactly and throws on anything else; runCatching turns
        // that into OTHER, so an unknown id never fails the mapping.
        return runCatching {
            ContentAreaMenuItem.Type.valueOf(areaId)
        }.getOrDefault(ContentAreaMenuItem.Type.OTHER)
    }
}
