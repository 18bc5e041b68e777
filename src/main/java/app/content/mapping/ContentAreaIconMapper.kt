package app.content.mapping

import app.mapping2.Mapper2
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData

class ContentAreaIconMapper : Mapper2<ContentAreaData, Int> {
    /**
     * Uuids not listed get the same icon as the first entry. Several uuids share an icon.
     */
    override fun mapSingle(source: ContentAreaData): Int {
        // Values are icon resource ids.
        return when (source.uuid) {
            "5f98335c3a140269d799d5d5" -> 2131231675
            "5e8c7d728e146b494bb951b1" -> 2131231268
            "641335813f5444fb5b246729" -> 2131231266
            "67aa5a862234534eb7366882" -> 2131231274
            "626816feb474c412cdefd6d4" -> 2131231269
            "594a981c5f34ba4a90745505" -> 2131231675
            "5e5d2942b874c71b03b28ba7" -> 2131231272
            "5e5d296db874c71b03b28bb6" -> 2131231267
            "557455cfe4b04ad886a6ae56" -> 2131231270
            "557455cfe4b04ad886a6ae87" -> 2131231273
            "557455cfe4b04ad886a6ae99" -> 2131231271
            else -> 2131231675
        }
    }
}
