package app.spotlight.mapping

import app.common.model.ImageUrls
import app.spotlight.model.Spotlight
import app.spotlight.model.SpotlightBusiness
import app.spotlight.model.SpotlightScreen
import app.spotlight.model.SpotlightUI
import java.util.Locale
import tv.oneplusone.spotlight.data.datasource.model.SpotlightBusinessDTO
import tv.oneplusone.spotlight.data.datasource.model.SpotlightDocument
import tv.oneplusone.spotlight.data.datasource.model.SpotlightUIDTO
import tv.oneplusone.spotlight.domain.model.SpotlightContentType
import tv.oneplusone.spotlight.domain.model.SpotlightStatus

class SpotlightDocumentMapper {

    private fun toBusiness(dto: SpotlightBusinessDTO): SpotlightBusiness = SpotlightBusiness(
        screen = dto.screen.map { screen ->
            SpotlightScreen(
                contentType = SpotlightContentType.entries.firstOrNull {
                    // Matches on each entry's value field, not its enum name.
                    it.value == screen.contentType
                } ?: SpotlightContentType.UNKNOWN,
                contentId = screen.contentId
            )
        }
    )

    /**
     * Uppercasing with Locale.ROOT lets lowercase input match constant names under any device
     * locale; valueOf throws on other names, which become INACTIVE.
     */
    private fun parseStatus(s: String) = runCatching {
        SpotlightStatus.valueOf(s.uppercase(Locale.ROOT))
    }.getOrElse { SpotlightStatus.INACTIVE }

    private fun toUi(uidto: SpotlightUIDTO): SpotlightUI = SpotlightUI(
        imageUrls = ImageUrls(
            eng = uidto.imageUrls.imageUrls.eng,
            ua = uidto.imageUrls.imageUrls.ua,
            ru = uidto.imageUrls.imageUrls.ru,
        ),
        redirectTo = uidto.redirectTo,
    )

    /**
     * Any exception in the nested mappers makes the whole document map to null.
     */
    fun toDomain(source: SpotlightDocument): Spotlight? = runCatching {
        Spotlight(
            id = source.id,
            status = parseStatus(source.status),
            business = toBusiness(source.business),
            ui = toUi(source.ui),
        )
    }.getOrNull()
}
