/*
 * Drives PageViewModel over PageRepositoryImpl with a PageApi object that records each requested
 * name and throws IOException while down is true. The test loads a page while down, clears down
 * and reports the network back. It then expects the retried load to show the page text, after two
 * requests in all.
 */
package com.ixdezo.android_avocado.feature.menu.page

import android.os.Looper
import com.ixdezo.android.data.feature.menu.PageRepositoryImpl
import com.ixdezo.android.domain.PageApi
import com.ixdezo.android.domain.model.menu.Page
import com.ixdezo.android_avocado.feature.menu.testViewModelArgs
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A static page of the profile menu as the program joins it: its view model over the page
 * repository over the page API, which answers from here.
 */
@RunWith(RobolectricTestRunner::class)
class StaticPageTest {
    private val asked = mutableListOf<String>()
    private var down = true
    private val api = object : PageApi {
        // fromCallable runs again on each subscription, so every retry rereads down and adds
        // another entry to asked.
        override fun requestPage(pageName: String) = Single.fromCallable {
            asked += pageName
            if (down) throw IOException() else "Text of $pageName"
        }
    }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun `a page shows the text the server has under its name, and a failed load is retried when the network returns`() {
        val vm = PageViewModel(PageRepositoryImpl(api), testViewModelArgs())
        // testViewModelArgs only redirects the io scheduler, so computation work is also made to
        // run in place. The @After hook undoes both.
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        // observeForever needs no lifecycle owner and keeps every failure event the view model
        // emits.
        val failures = mutableListOf<Any?>().also { list -> vm.failureEvent.observeForever { list += it } }

        vm.loadPage(Page.FAQ)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, failures.size)
        assertNull(vm.pageContent.value)

        down = false
        // Reporting the network back retries the failed load. That explains the second FAQ entry
        // in asked.
        vm.onNetworkStatusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Text of FAQ", vm.pageContent.value)
        assertEquals(listOf("FAQ", "FAQ"), asked)
    }
}
