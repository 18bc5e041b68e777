/*
 * Runs the filter screen's view model against a local BackendServer, through the app's Retrofit
 * WildfireApi client, request body creator and filter mappers. The server address is written into
 * default shared preferences before ServerInfoManager reads them, so the client's base URL comes
 * from that stored record. The Rx io and main-thread schedulers are switched to trampoline before
 * the service and view model are built, so requests finish on the calling thread. Each test then
 * only has to drain the main looper with idle() before reading LiveData. The @After hook stops the
 * server and resets both Rx plugin registries.
 */
package com.ixdezo.android_avocado.feature.filter

import com.ixdezo.android.core.resources.ResourcesProvider
import android.os.Looper
import android.preference.PreferenceManager
import app.avocado.TabletDetector
import backend.BackendServer
import com.google.gson.Gson
import com.ixdezo.android.data.feature.filter.ContentFilterRepository
import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.FilterVariant
import com.ixdezo.android.wildfire.WildfireNetworkService
import com.ixdezo.android.wildfire.network.api.WildfireApi
import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider
import com.ixdezo.android.wildfire.network.model.filter.mapper.FilterMapper
import com.ixdezo.android.wildfire.network.model.filter.mapper.QuickFilterMapper
import com.ixdezo.android.wildfire.network.model.filter.mapper.SortingMapper
import com.ixdezo.android.wildfire.network.request.RequestBodyCreator
import com.ixdezo.android.wildfire.util.serialization.PackUtils
import com.ixdezo.android_avocado.feature.filter.model.State
import com.ixdezo.android_avocado.feature.filter.variant.FilterVariantViewModel
import com.ixdezo.android_avocado.feature.filter.variant.FilterViewModel
import com.lordeLio.interceptor.WFHeaderInterceptor
import com.ixdezo.android.wildfire.serverinfo.ServerInfo
import com.ixdezo.android.wildfire.serverinfo.ServerInfoManager
import com.ixdezo.android.wildfire.serverinfo.ServerParamsImpl
import filter.EnabledFilterLoader
import filter.FilterSource
import filter.FilterVariantLoader
import filter.ui.SelectedFilter
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The filter screen's selection (FilterViewModel over its loaders and the catalogue repository)
 * against the backend stand-in, through the app's REST client and filter mappers.
 */
@RunWith(RobolectricTestRunner::class)
class FilterSelectionTest {
    /**
     * JUnit builds a new instance for each test method, so each test starts its own server, which
     * stop() shuts down.
     */
    private val backend = BackendServer.start(0)

    /**
     * Kotlin runs initialisers in declaration order, so this runs before service, repository and
     * viewModel below are built. Their Rx chains then execute in place instead of on io or main
     * threads.
     */
    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    private val service: WildfireNetworkService = run {
        val context = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val url = backend.baseUrl
        // commit() writes synchronously, so the ServerInfoManager built on the next line from the
        // same preferences already finds this record. The same base URL fills several of its
        // fields, one of them with a path suffix.
        prefs.edit().putString("server_info", Gson().toJson(ServerInfo(ServerInfo.Environment.DEV, url, url + "media-stb-ws/", "provider", url))).commit()
        val serverInfoManager = ServerInfoManager(prefs, ServerParamsImpl(ResourcesProvider(context)))
        // Fixed answers for WFHeaderInterceptor, so every request carries the same device, locale
        // and anonymous auth values.
        val headers = object : WFHeadersProvider {
            override fun provideUserAgent() = "android-15; test"
            override fun provideSessionId() = ""
            override fun provideDeviceId() = "device-1"
            override fun provideDeviceType() = "MOBILE"
            override fun provideDeviceFormFactor() = "MOBILE"
            override fun provideLocale() = "uk_UA"
            override fun provideAppVersion() = "1.21.2 (223)"
            override fun provideOSVersion() = "15"
            override fun provideAuthState() = "anonymous"
        }
        // The same stack as the app: the Rx2 call adapter makes WildfireApi return Rx types,
        // Jackson uses PackUtils' shared mapper, and the base URL is serverWithSuffix of the
        // record stored above.
        val api = Retrofit.Builder()
            .client(OkHttpClient.Builder().addInterceptor(WFHeaderInterceptor(headers)).build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(JacksonConverterFactory.create(PackUtils.mapper))
            .baseUrl(serverInfoManager.getServerInfo().serverWithSuffix)
            .build()
            .create(WildfireApi::class.java)
        // The service takes forty collaborators that the dependency graph hands in; the filter
        // calls use these five, so the rest stay unset here.
        networkService(
            "wildfireApi" to api,
            "requestBodyCreator" to RequestBodyCreator(serverInfoManager),
            "filterMapper" to FilterMapper(),
            "sortingMapper" to SortingMapper(),
            "compilationQuickFilterMapper" to QuickFilterMapper(),
        )
    }
    /**
     * Built after service in declaration order, so it receives the fully set-up service.
     */
    private val repository = ContentFilterRepository(service, TabletDetector(RuntimeEnvironment.getApplication()))
    private val viewModel = FilterViewModel(FilterSource(repository), EnabledFilterLoader(repository), FilterVariantLoader(repository))

    @After
    fun stop() {
        backend.stop()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Runs the tasks queued on the main looper, so values posted from the Rx chains reach the
     * LiveData before the assertions read them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The !! throws if no filter state has been posted yet, so call this only after
     * onFiltersLoaded and idle().
     */
    private fun filters(): List<Filter> = viewModel.filters.value!!.filters

    @Test
    fun `the screen loads every filter, and a choice narrows the others to what still finds assets`() {
        viewModel.onFiltersLoaded(null)
        idle()
        assertTrue(viewModel.filters.value!!.needReload)
        val genre = filters().first { it.id == "f-genre" }
        val drama = genre.variants.first { it.id == "fe-drama" }
        assertEquals(listOf("fe-drama"), genre.pinnedVariants.map { it.id })

        // Assigning selectedFilters alone changes nothing visible. reloadSelection asks the server
        // again, and idle() lets its result arrive.
        viewModel.selectedFilters = listOf(SelectedFilter(genre.id, genre.isCategory, listOf(drama)))
        viewModel.reloadSelection()
        idle()

        val result = viewModel.filterList.value!!.getFilters()
        // Asks the service directly which variant ids still find assets with drama chosen. This
        // set is the yardstick for the enabled flags checked below.
        val active = service.requestActiveFilterVariantIdsForContentArea(listOf("fe-drama"), null).blockingGet().toSet()
        assertEquals(listOf(drama), result.first { it.id == "f-genre" }.selectedVariants)
        // Each other filter keeps no selection, and its variants are enabled exactly when the
        // server still finds assets with them.
        result.filter { it.id != "f-genre" }.forEach { filter ->
            assertTrue(filter.selectedVariants.isEmpty())
            // The three-argument assertEquals takes the variant id as its failure message, so a
            // failure names the variant.
            filter.variants.forEach { assertEquals(it.id, it.id in active, it.enabled) }
        }
        // Guards against a pass that proves nothing. If the server enabled every variant, the loop
        // above would not show any narrowing.
        assertTrue(active.size < result.sumOf { it.variants.size })
    }

    @Test
    fun `a variant page selects one variant of a single choice filter and many of a multiple choice one`() {
        viewModel.onFiltersLoaded(null)
        idle()
        // A page for a single filter, bound to one filter at a time with bindFilter.
        val page = FilterVariantViewModel()
        val year = filters().first { it.id == "f-year" }
        assertFalse(year.isMultiSelectionEnabled)
        page.bindFilter(year)
        idle()
        // Destructuring a List calls component1 and component2, which throw if year has fewer than
        // two variants.
        val (first, second) = year.variants
        page.onVariantClicked(first, State.DEFAULT, 0)
        idle()
        page.onVariantClicked(second, State.DEFAULT, 1)
        idle()
        // With a single-choice filter the second click replaces the first. Only the second variant
        // is selected, and the first goes back to DEFAULT.
        assertEquals(listOf(second), page.buildSelection().variants)
        assertEquals(listOf(State.DEFAULT, State.SELECTED), page.variants.value!!.map { it.state })

        val genre = filters().first { it.id == "f-genre" }
        // The same page is rebound to genre, a multiple-choice filter. The next asserts show that
        // none of year's selection carries over.
        page.bindFilter(genre)
        idle()
        genre.variants.take(2).forEachIndexed { i, variant -> page.onVariantClicked(variant, State.DEFAULT, i); idle() }
        assertEquals(genre.variants.take(2), page.buildSelection().variants)
        // Clicking a selected variant again drops it.
        page.onVariantClicked(genre.variants[0], State.SELECTED, 0)
        idle()
        assertEquals(listOf<FilterVariant>(genre.variants[1]), page.buildSelection().variants)
    }

    /**
     * Allocates a WildfireNetworkService through sun.misc.Unsafe.allocateInstance, which skips
     * every constructor, then sets each named private field by reflection. Fields that are not
     * listed keep the JVM default of null, zero or false, so only calls that use the listed fields
     * can work. getDeclaredField throws NoSuchFieldException if a name does not match a field
     * declared on WildfireNetworkService itself.
     */
    private fun networkService(vararg fields: Pair<String, Any>): WildfireNetworkService {
        val unsafeClass = Class.forName("sun.misc.Unsafe")
        val unsafe = unsafeClass.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val service = unsafeClass.getMethod("allocateInstance", Class::class.java)
            .invoke(unsafe, WildfireNetworkService::class.java) as WildfireNetworkService
        fields.forEach { (name, value) ->
            WildfireNetworkService::class.java.getDeclaredField(name).apply { isAccessible = true }.set(service, value)
        }
        return service
    }
}
