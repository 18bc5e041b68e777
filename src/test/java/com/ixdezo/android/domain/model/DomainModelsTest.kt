/*
 * Plain JUnit tests of domain models: order-status mapping from JSON, Room type converters
 * round-tripping asset columns, Vod progress arithmetic, content-group classification by id, EPG
 * filtering and the preroll queue. Each test builds plain objects and asserts their outputs
 * directly.
 */
package com.ixdezo.android.domain.model

import com.fasterxml.jackson.databind.ObjectMapper
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.ImagePool
import com.ixdezo.android.domain.model.asset.ImagePoolConverter
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.MinimalPriceProductConverter
import com.ixdezo.android.domain.model.asset.PaymentLabel
import com.ixdezo.android.domain.model.asset.PaymentLabelConverter
import com.ixdezo.android.domain.model.asset.SubscriberTypeConverter
import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.live.epg.EpgItem
import com.ixdezo.android.domain.model.live.epg.PlayType
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.live.epg.ProgramId
import com.ixdezo.android.domain.model.live.epg.toProgramsList
import com.ixdezo.android.domain.model.live.virtual.Preroll
import com.ixdezo.android.domain.model.menu.service.DurationUnit
import com.ixdezo.android.domain.model.menu.service.Price
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.lordeLio.dto.OrderStatusCodeDTO
import com.lordeLio.dto.subcription.mapper.DurationMapper
import com.lordeLio.dto.subcription.mapper.OrderStatusCodeMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import tv.oneplusone.core.model.purchase.ProductType

class DomainModelsTest {

    @Test
    fun orderStatusJsonMapsToAModelThatTellsSuccessFromRefusal() {
        val json = ObjectMapper()
        val mapper = OrderStatusCodeMapper()
        // Code 0 is expected to map to success, and 112 to a refusal that keeps its code.
        val ok = mapper.map(json.readValue("""{"code":0}""", OrderStatusCodeDTO::class.java))
        val refused = mapper.map(json.readValue("""{"code":112}""", OrderStatusCodeDTO::class.java))
        assertTrue(ok.isSuccess)
        assertFalse(refused.isSuccess)
        assertEquals(112, refused.code)
        // DurationMapper matches the unit name case-sensitively: "MONTHS" gives MONTHS, while
        // "months" falls through to UNDEFINE.
        assertEquals(DurationUnit.MONTHS, DurationMapper().map(1, "MONTHS").unit)
        assertEquals(DurationUnit.UNDEFINE, DurationMapper().map(1, "months").unit)
    }

    @Test
    fun assetColumnsReadBackAsWritten() {
        val label = PaymentLabel(ProductType.TVOD, "p1", 3_600_000L, true)
        val price = MinimalPriceProduct(Price(99, "UAH"), ProductType.SVOD)
        val pool = ImagePool(small = "s", large2To3 = "l", center16x9 = "c")
        val types = listOf(Asset.SubscriberType.ADULT, Asset.SubscriberType.KIDS)
        // Each converter's fromType followed by toType must give back an equal value. The !!
        // expects the price converter to return non-null for a non-null price.
        assertEquals(label, PaymentLabelConverter().toType(PaymentLabelConverter().fromType(label)))
        assertEquals(price, MinimalPriceProductConverter().toType(MinimalPriceProductConverter().fromType(price)!!))
        assertEquals(pool, ImagePoolConverter().toType(ImagePoolConverter().fromType(pool)))
        assertEquals(types, SubscriberTypeConverter().toType(SubscriberTypeConverter().fromType(types)))
        // An empty stored string reads back as an empty list, not as a list holding one blank
        // entry.
        assertEquals(emptyList<Asset.SubscriberType>(), SubscriberTypeConverter().toType(""))
    }

    @Test
    fun vodProgressIsTheWatchedShareClampedToAHundred() {
        // progress is the watched share in whole percent: 1800 of 3600 gives 50, 1200 of 3600
        // gives 33, 4000 of 3600 is capped at 100, and a zero duration gives 0 instead of dividing
        // by zero.
        fun progress(last: Int, duration: Int) =
            Vod(uuid = "v", name = "n", type = Asset.AssetType.MOVIE, lastLocationSec = last, durationSec = duration).progress
        assertEquals(50, progress(1800, 3600))
        assertEquals(33, progress(1200, 3600))
        assertEquals(100, progress(4000, 3600))
        assertEquals(0, progress(0, 0))
    }

    @Test
    fun userAndLiveGroupsAreKnownByTheirIds() {
        // isUserSpecific accepts both a Type and a type name string.
        assertTrue(ContentGroup.isUserSpecific(ContentGroup.Type.WATCH_LIST))
        assertTrue(ContentGroup.isUserSpecific("CONTINUE_WATCHING"))
        assertFalse(ContentGroup.isUserSpecific(ContentGroup.Type.REGULAR))
        // FAVORITES and the LIVE_CHANNEL asset type name count as live groups, and WATCH_LIST does
        // not.
        assertTrue(ContentGroup.isLiveSpecific("FAVORITES"))
        assertTrue(ContentGroup.isLiveSpecific(Asset.AssetType.LIVE_CHANNEL.name))
        assertFalse(ContentGroup.isLiveSpecific("WATCH_LIST"))
    }

    @Test
    fun guideListsProgramsButNotAdsOrSilence() {
        // Each program lasts 10 units from its start, so the three below run back to back at 0, 10
        // and 20.
        fun program(start: Long, type: PlayType) =
            Program(ProgramId("a$start", start), "ch", start, start + 10, 1, "t", null, playType = type)
        val live = program(0, PlayType.LIVE)
        val day = EpgItem("d", 0, true, true, listOf(live, program(10, PlayType.AD), program(20, PlayType.SILENCE)))
        // displayProgramList drops the AD and SILENCE entries, while toProgramsList keeps all
        // three.
        assertEquals(listOf(live), day.displayProgramList)
        assertEquals(3, listOf(day).toProgramsList().size)
        assertTrue(Program.createEmpty().isEmpty())
        assertFalse(live.isEmpty())
    }

    @Test
    fun prerollPlaysOnceBeforeTheChannelThatWaitsForIt() {
        // Popping hands out the pending ad, or the waiting channel, once and then clears it.
        val preroll = Preroll()
        val channel = PlayableInfo(files = emptyList())
        // The URL becomes a one-file PlayableInfo with play type AD.
        preroll.onNewPreroll("http://ads/1.m3u8")
        val ad = preroll.popPreroll()!!
        assertEquals(PlayType.AD, ad.playType)
        assertEquals("http://ads/1.m3u8", ad.files.single().url)
        assertNull(preroll.popPreroll())
        preroll.setPrerollWaiter(channel)
        assertTrue(preroll.hasPrerollWaiter())
        assertSame(channel, preroll.popPrerollWaiter())
        assertFalse(preroll.hasPrerollWaiter())
        // A blank URL queues nothing.
        preroll.onNewPreroll(" ")
        assertNull(preroll.popPreroll())
    }
}
