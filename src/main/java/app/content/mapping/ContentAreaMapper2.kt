/*
 * Maps a domain ContentArea to its UI model, copying the area's fields and handing its nested
 * elements to AreaElementMapper.mapList, so a null element list becomes an empty one.
 */
package app.content.mapping

import app.home.contentarea.ContentAreaUiModel
import app.mapping2.Mapper2
import com.ixdezo.android.domain.model.content.ContentArea

class ContentAreaMapper2(private val contentAreaElementUiMapper: AreaElementMapper) : Mapper2<ContentArea, ContentAreaUiModel> {
    /**
     * Note that the source field pinValidated is stored as pinCodeValid.
     */
    override fun mapSingle(source: ContentArea): ContentAreaUiModel = ContentAreaUiModel(
        uuid = source.uuid,
        label = source.label,
        areaId = source.areaId,
        order = source.order,
        image = source.image,
        image16x9 = source.image16x9,
        areaElements = contentAreaElementUiMapper.mapList(source.areaElements),
        type = source.type,
        isPeltaVio = source.isPeltaVio,
        pinProtected = source.pinProtected,
        pinCodeValid = source.pinValidated,
    )

    /**
     * mapSingle never sets the version. Use this method when the version has to be stamped on the
     * model.
     */
    fun mapAreaWithOrder(source: ContentArea, version: Int): ContentAreaUiModel {
        // mapSingle builds a new model on each call, so setting the version afterwards changes no
        // instance held by another caller.
        val item = mapSingle(source)
        item.version = version
        return item
    }
}
