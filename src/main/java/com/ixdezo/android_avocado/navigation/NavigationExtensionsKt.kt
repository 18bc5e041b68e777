/*
 * Wires a BottomNavigationView to one NavHostFragment per navigation graph, each kept in the
 * fragment manager under a tag built from its index. Setup finds the existing hosts and creates
 * only the selected one. It attaches that host, detaches the others, then installs selection,
 * reselection and back stack listeners. These listeners share mutable holders for the selected
 * tag, the first tab's tag and menu id, and whether the first tab is showing. Switching tabs adds
 * a back stack entry named after the first tab's tag, so popping that entry returns to the first
 * tab, and the selected host's NavController is published through the returned LiveData.
 */
package com.ixdezo.android_avocado.navigation

import android.content.Intent
import android.util.SparseArray
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.util.forEach
import androidx.core.util.set
import androidx.core.view.forEachIndexed
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * Attaches the host and, when asked, makes it the primary navigation fragment; commitNow applies
 * the change before the caller continues.
 */
private fun showNavFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment, isPrimaryNavFragment: Boolean) =
    fragmentManager.beginTransaction().apply {
        attach(navHostFragment)
        if (isPrimaryNavFragment) {
            setPrimaryNavigationFragment(navHostFragment)
        }
    }.commitNow()

private fun hideNavFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment) =
    fragmentManager.beginTransaction().detach(navHostFragment).commitNow()

/**
 * Returns the graph whose index-based tag equals the given tag and falls back to the first graph
 * when none matches, e.g. "bottomNavigation#2" gives navGraphs[2]. The list must not be empty,
 * since index 0 is read first.
 */
private fun findNavGraph(navGraphs: List<NavGraphData>, tag: String): NavGraphData {
    var defaultNavGraph = navGraphs[0]
    (navGraphs.indices).forEach { i ->
        if (getNavTag(i) == tag) {
            defaultNavGraph = navGraphs[i]
        }
    }
    return defaultNavGraph
}

/**
 * Fragment tag for the host at a position, e.g. index 1 gives "bottomNavigation#1"; the same
 * strings fill menuIdToTagMap and are matched by findNavGraph.
 */
private fun getNavTag(index: Int) = "bottomNavigation#$index"

/**
 * Reads the flag set by markDeepLinkHandled, so once one graph has consumed the intent the later
 * graphs skip it.
 */
private fun Intent.isDeepLinkHandled() = getBooleanExtra("DeepLinkNHandled", false)

/**
 * Linear scan of the back stack by entry name, used to tell whether the entry named after the
 * first tab's tag is still present.
 */
private fun FragmentManager.hasBackStackEntry(backStackName: String): Boolean {
    (0 until this.backStackEntryCount).forEach { i ->
        val entry = getBackStackEntryAt(i)
        if (entry.name == backStackName) {
            return true
        }
    }
    return false
}

/**
 * Returns the host already registered under the tag, or creates and adds one only for the selected
 * item; unselected items with no host yet yield null, so their hosts are created on first
 * selection.
 */
private fun getOrCreateNavHost(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphData: NavGraphData,
    containerId: Int,
    isSelected: Boolean
): NavHostFragment? {
    // First check if the fragment we are looking for already exists.
    return fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment? ?: if (isSelected) {
        // Otherwise create it - but only if it is the preselected ...
        val createdFragment = NavHostFragment.create(navGraphData.graphId, navGraphData.arguments)
        // commitNow makes the new host findable by tag straight away, which selectNavItem relies
        // on right after this call.
        fragmentManager.beginTransaction()
                .add(containerId, createdFragment, fragmentTag)
                .commitNow()
        createdFragment
    } else {
        null
    }
}

private fun Intent.markDeepLinkHandled() = putExtra("DeepLinkNHandled", true)

/**
 * Sets selectedItemId to the menu item at the given position; an index outside the menu changes
 * nothing.
 */
fun BottomNavigationView.selectItemAt(selectedIndex: Int) {
    menu.forEachIndexed { current, menuItem ->
        if (current == selectedIndex) selectedItemId = menuItem.itemId
    }
}

/**
 * Offers the intent to each graph's host in order. Hosts not created yet return null and are
 * skipped, and after the first controller accepts the link the handled flag stops the rest. The
 * menu needs an item for every graph.
 */
private fun BottomNavigationView.handleDeepLink(
    navGraphs: List<NavGraphData>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
) {
    navGraphs.forEachIndexed { index, navGraphData ->
        val fragment = getOrCreateNavHost(
                fragmentManager,
                getNavTag(index),
                navGraphData,
                containerId,
                selectedItemId == menu.getItem(index).itemId
        )

        // Check if the graph of this fragment has a node matching the intent
        if (fragment != null && !intent.isDeepLinkHandled()
            && fragment.navController.handleDeepLink(intent)) {
            // Select the bottom nav item of the deep linked graph
            selectItemAt(index)
            // Mark the Intent as handled so it is not handled again
            intent.markDeepLinkHandled()
        }
    }
}

private fun BottomNavigationView.setupReselectListener(
    menuIdToTagMap: SparseArray<String>,
    fragmentManager: FragmentManager
) {
    setOnNavigationItemReselectedListener { onItemReselected(menuIdToTagMap, fragmentManager, it) }
}

/**
 * Finds the reselected item's host by its tag and pops its back stack down to the graph's start
 * destination, keeping that destination; the cast assumes a host exists under that tag.
 */
private fun onItemReselected(menuIdToTagMap: SparseArray<String>, fragmentManager: FragmentManager, item: MenuItem) {
    val newlySelectedItemTag = menuIdToTagMap[item.itemId]
    val selectedFragment =
        fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
    val navController = selectedFragment.navController
    // Pop back to the start destination of the reselected graph
    navController.popBackStack(navController.graph.startDestinationId, false)
}

/**
 * Connects a non-null toolbar to this fragment's NavController, with the graph's start destination
 * as the top-level destination. The fallback listener returns true, so an up press with nothing to
 * pop is reported as handled. A null toolbar does nothing.
 */
fun Fragment.setupToolbar(toolbar: Toolbar?) {
    toolbar?.let {
        val navController = findNavController()
        val navGraph = findNavController().graph
        val appBarConfiguration = AppBarConfiguration.Builder(navGraph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { true }
            .build()
        it.setupWithNavController(navController, appBarConfiguration)
    }

}

/**
 * Requires the menu to have at least as many items as navGraphs, with item i matching
 * navGraphs[i]. The returned LiveData changes on each accepted tab switch, and onNavigate is
 * called for every selection attempt, accepted or not.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphs: List<NavGraphData>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    onNavigate: (MenuItem) -> Unit = {}
) : LiveData<NavController> {
    // Map of tags
    val menuIdToTagMap = SparseArray<String>()
    // Result. Mutable live data with the selected controller
    val selectedNavController = MutableLiveData<NavController>()

    // Find the NavHostFragment of every bottom bar item, creating only the selected one
    val firstFragmentMenuId = Ref.IntRef()

    (navGraphs.indices.reversed()).forEach { index ->
        val navGraphData = navGraphs[index]
        // Graphs are visited from last to first, so index 0 is processed last.
        val fragmentTag = getNavTag(index)

        // Find or create the Navigation host fragment
        val fragment = getOrCreateNavHost(
            fragmentManager,
            fragmentTag,
            navGraphData,
            containerId,
            selectedItemId == menu.getItem(index).itemId
        )

        // The first item's menu id is kept so syncSelectedItem can reselect the first tab after
        // its back stack entry is popped.
        if (index == 0) {
            firstFragmentMenuId.element = menu.getItem(index).itemId
        }

        // Keep track of the tags
        val itemId = menu.getItem(index).itemId
        menuIdToTagMap[itemId] = fragmentTag

        // Only hosts that exist are touched: the selected one is shown and becomes primary only
        // when it is the first tab, and every other existing host is detached.
        if (fragment != null) {
            if (selectedItemId == itemId) {
                // Publish the controller of the selected fragment and attach it
                selectedNavController.value = fragment.navController
                showNavFragment(fragmentManager, fragment, index == 0)
            } else {
                hideNavFragment(fragmentManager, fragment)
            }
        }
    }

    // Now connect selecting an item with swapping Fragments
    val selectedItemTag = Ref.ObjectRef<String>()
            .apply { element = menuIdToTagMap[selectedItemId] }

    // Tag of the first tab, e.g. "bottomNavigation#0"; it also names the back stack entry that
    // each tab switch adds.
    val firstTag = menuIdToTagMap[firstFragmentMenuId.element]

    // Ref boxes let the selection and back stack listeners read and update the same values:
    // selectNavItem writes this flag and syncSelectedItem reads it.
    val isOnFirstFragment = Ref.BooleanRef()
            .apply { element = selectedItemTag.element == firstTag }

    // When a navigation item is selected
    setOnNavigationItemSelectedListener { item ->
        selectNavItem(
            fragmentManager,
            onNavigate,
            menuIdToTagMap,
            selectedItemTag,
            firstTag,
            navGraphs,
            containerId,
            isOnFirstFragment,
            selectedNavController,
            item
        )
    }

    // Reselecting the current item returns its graph to the start destination.
    setupReselectListener(menuIdToTagMap, fragmentManager)
    handleDeepLink(navGraphs, fragmentManager, containerId, intent)

    // Finally, ensure that we update our BottomNavigationView when the back stack changes
    fragmentManager.addOnBackStackChangedListener {
        syncSelectedItem(
            isOnFirstFragment,
            fragmentManager,
            firstTag,
            this,
            firstFragmentMenuId,
            selectedNavController,
        )
    }

    return selectedNavController
}

/**
 * Returns true to accept the selection and false to keep the current item. While the fragment
 * manager's state is saved, no transaction is made and the item is rejected, and reselecting the
 * current tag is also rejected. onNavigate is still called in both cases.
 */
private fun selectNavItem(
    fragmentManager: FragmentManager,
    onNavigate: (MenuItem) -> Unit,
    menuIdToTagMap: SparseArray<String>,
    selectedItemTag: Ref.ObjectRef<String>,
    firstTag: String?,
    navGraphs: List<NavGraphData>,
    containerId: Int,
    isOnFirstFragment: Ref.BooleanRef,
    selectedNavController: MutableLiveData<NavController>,
    item: MenuItem
): Boolean {
    return if (fragmentManager.isStateSaved) {
        onNavigate(item)
        false
    } else {
        val newlySelectedItemTag = menuIdToTagMap[item.itemId]
        // Popping the entry named firstTag inclusively undoes any earlier tab switch, so the back
        // stack holds at most one such entry.
        if (selectedItemTag.element != newlySelectedItemTag) {
            // Pop everything above the first fragment (the "fixed start destination")
            fragmentManager.popBackStack(
                    firstTag,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            // The non-null assertion requires the item's menu id to be one registered in
            // menuIdToTagMap during setup.
            val navGraph =
                findNavGraph(navGraphs, newlySelectedItemTag!!)
            // Creates the host on first selection; an existing host is returned unchanged.
            getOrCreateNavHost(fragmentManager, newlySelectedItemTag, navGraph, containerId, true)
            val selectedFragment =
                fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

            // Exclude the first tab which is always visible when selected
            if (firstTag != newlySelectedItemTag) {
                // For tabs other than the first, the switch is recorded as a back stack entry
                // named firstTag, so back pops it and returns to the first tab. Selecting the
                // first tab needs no transaction because the pop above has already restored it.
                fragmentManager.beginTransaction()
                        .attach(selectedFragment)
                        .setPrimaryNavigationFragment(selectedFragment)
                        .apply {
                            // Detach the first tab's fragment
                            menuIdToTagMap.forEach { _, fragmentTagIter ->
                                if (fragmentTagIter != newlySelectedItemTag) {
                                    detach(
                                            fragmentManager.findFragmentByTag(firstTag)!!
                                    )
                                }
                            }
                        }
                        .addToBackStack(firstTag)
                        .setCustomAnimations(0, 0, 0, 0)
                        .setReorderingAllowed(true)
                        .commit()
            }
            // Shared state changes only after a real switch, keeping syncSelectedItem's check in
            // step with the visible tab.
            selectedItemTag.element = newlySelectedItemTag
            isOnFirstFragment.element = selectedItemTag.element == firstTag
            selectedNavController.value = selectedFragment.navController
            onNavigate(item)
            true
        } else {
            onNavigate(item)
            false
        }
    }
}

/**
 * Runs on every back stack change. When a non-first tab was showing but the entry named firstTag
 * is gone, the bar is moved back to the first item. After that, a selected controller with no
 * current destination is navigated to its graph.
 */
private fun syncSelectedItem(
    isOnFirstFragment: Ref.BooleanRef,
    fragmentManager: FragmentManager,
    firstTag: String?,
    bottomNavigationView: BottomNavigationView,
    firstFragmentMenuId: Ref.IntRef,
    selectedNavController: MutableLiveData<NavController>,
) {
    if (!isOnFirstFragment.element && !fragmentManager.hasBackStackEntry(firstTag!!)) {
        bottomNavigationView.selectedItemId = firstFragmentMenuId.element
    }

    // Navigate to the graph when the selected controller has no current destination
    selectedNavController.value?.let {
        if (it.currentDestination == null) {
            it.navigate(it.graph.id)
        }
    }
}
