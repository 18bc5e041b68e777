/*
 * Gives a bottom navigation view one NavHostFragment per navigation graph, tagged by the graph's
 * list index, and switches between them so each tab keeps its own back stack. setupBottomNav finds
 * or creates the host for the selected item, attaches it and detaches the other existing hosts. It
 * then installs the selection and reselection listeners, sends the launch intent's deep link to
 * the first host that accepts it, and watches the fragment back stack to move the selection back
 * to the first tab. The tag map, current selection and LiveData of the active NavController are
 * shared by these listeners through their closures.
 */
package navigation

import android.content.Intent
import android.util.SparseArray
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixdezo.android_avocado.navigation.NavGraphData

/**
 * Pairs navGraphs[i] with menu item i, so the list must not be longer than the menu. Returns
 * LiveData holding the active tab's NavController. onNavigate runs on every selection event,
 * including ones that change nothing or are refused.
 */
fun BottomNavigationView.setupBottomNav(
    navGraphs: List<NavGraphData>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    onNavigate: (MenuItem) -> Unit
): LiveData<NavController> {
    // Keyed by menu item id; each value is the tag of that item's host fragment.
    val fragmentTags = SparseArray<String>() // Map of tags
    val currentNavController = MutableLiveData<NavController>()

    // Stays 0 if navGraphs is empty.
    var firstFragmentGraphId = 0

    // Create a NavHostFragment for each NavGraph, going from the last graph to the first
    for (index in navGraphs.indices.reversed()) {
        // Index 0 is handled on the last pass of this reversed loop.
        val navGraphData = navGraphs[index]
        val fragmentTag = tagForIndex(index)
        val graphId = menu.getItem(index).itemId
        // Only the selected item's host may be created here; other hosts are only looked up, so a
        // fresh start builds a single fragment.
        val isVisible = selectedItemId == graphId

        // Find or create the Navigation host fragment
        val navHostFragment = getOrCreateNavHost(
            fragmentManager,
            fragmentTag,
            navGraphData,
            containerId,
            isVisible
        )

        // Save to the map
        if (index == 0) {
            firstFragmentGraphId = graphId
        }
        fragmentTags.put(graphId, fragmentTag)

        // Attach or detach nav host fragment depending on whether it's the selected item.
        if (navHostFragment != null) {
            // Only the selected host becomes primary, and only if it is index 0.
            if (selectedItemId == graphId) {
                // Update livedata with the selected graph
                currentNavController.value = navHostFragment.navController
                // Attach nav host; the first one also becomes the primary navigation fragment
                attachFragment(fragmentManager, navHostFragment, index == 0)
            } else {
                detachFragment(fragmentManager, navHostFragment)
            }
        }
    }

    // Now connect selecting the correct NavHostFragment
    var selectedItemTag = fragmentTags[selectedItemId]
    val firstFragmentTag = fragmentTags[firstFragmentGraphId]
    // Reassigned by the selection listener; the back stack listener reads the current value each
    // time it fires.
    var isOnFirstFragment: Boolean = selectedItemTag == firstFragmentTag

    setOnNavigationItemSelectedListener { item ->
        if (fragmentManager.isStateSaved) {
            onNavigate(item)
            return@setOnNavigationItemSelectedListener false
        }
        val newlySelectedItemTag = fragmentTags[item.itemId]
        // Tags are unique per item, so this is false only when the same tab maps to the same tag.
        if (selectedItemTag != newlySelectedItemTag) {
            // Pop everything above the first fragment
            fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            // Adds the new tab's host with commitNow if it does not exist yet, so the lookup below
            // finds it.
            getOrCreateNavHost(
                fragmentManager,
                newlySelectedItemTag!!,
                findGraphData(navGraphs, newlySelectedItemTag),
                containerId,
                true
            )
            val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
            // Exclude the first fragment tag because it's always in the back stack.
            if (firstFragmentTag != newlySelectedItemTag) {
                fragmentManager.beginTransaction()
                    .attach(selectedFragment).setPrimaryNavigationFragment(selectedFragment).apply {
                        for (i in 0 until fragmentTags.size()) {
                            if (fragmentTags.valueAt(i) != newlySelectedItemTag) {
                                detach(fragmentManager.findFragmentByTag(firstFragmentTag)!!)
                            }
                        }
                    }
                    .addToBackStack(firstFragmentTag)
                    .setCustomAnimations(0, 0, 0, 0)
                    .setReorderingAllowed(true)
                    .commit()
            }

            selectedItemTag = newlySelectedItemTag
            isOnFirstFragment = newlySelectedItemTag == firstFragmentTag
            currentNavController.value = selectedFragment.navController
            onNavigate(item)
            return@setOnNavigationItemSelectedListener true
        }
        onNavigate(item)
        return@setOnNavigationItemSelectedListener false
    }

    // On item reselected, pop back stack to the start destination of the graph
    setupReselectListener(
        this,
        fragmentTags,
        fragmentManager
    )

    // Runs after the listeners are set, so selecting a tab for a deep link goes through the normal
    // switch.
    handleDeepLink(this, navGraphs, fragmentManager, containerId, intent)

    // Make sure we reselect the correct bottom nav item after selecting a back stack
    fragmentManager.addOnBackStackChangedListener {
        // Reselects the first tab when Back has popped away the entry that a tab switch added.
        restoreSelection(
            isOnFirstFragment, fragmentManager, firstFragmentTag,
            this, firstFragmentGraphId, currentNavController
        )
    }

    return currentNavController
}

private fun setupReselectListener(
    bottomNav: BottomNavigationView,
    fragmentTags: SparseArray<String>,
    fragmentManager: FragmentManager,
) {
    bottomNav.setOnNavigationItemReselectedListener { item ->
        onReselected(fragmentTags, fragmentManager, item)
    }
}

/**
 * Walks the graphs in order. The first existing or visible host whose controller accepts the
 * intent selects its tab and flags the intent, so later hosts skip it. Unselected tabs with no
 * host yet get null and cannot claim the link.
 */
private fun handleDeepLink(
    bottomNav: BottomNavigationView,
    navGraphs: List<NavGraphData>,
    fragmentManager: FragmentManager,
    containerId: Int,
    deepLinkIntent: Intent
) {
    navGraphs.forEachIndexed { index, navGraphData ->
        val fragmentTag = tagForIndex(index)
        val itemId: Int = bottomNav.menu.getItem(index).itemId
        val isVisible: Boolean = bottomNav.selectedItemId == itemId
        // Find or create the Navigation host fragment
        val navHostFragment = getOrCreateNavHost(
            fragmentManager,
            fragmentTag,
            navGraphData,
            containerId,
            isVisible
        )
        // Handle deep link
        if (navHostFragment != null
            && !wasDeepLinkHandled(deepLinkIntent)
            && navHostFragment.navController.handleDeepLink(deepLinkIntent)
        ) {
            // Setting the selection triggers the selection listener, which switches tabs.
            bottomNav.selectMenuItem(index)
            markDeepLinkHandled(deepLinkIntent)
        }
    }
}

/**
 * Pops the reselected tab's controller back to its graph's start destination, keeping that
 * destination. The cast throws if no host has the item's tag.
 */
private fun onReselected(
    fragmentTags: SparseArray<String>,
    fragmentManager: FragmentManager,
    item: MenuItem
) {
    val newlySelectedItemTag = fragmentTags[item.itemId]
    val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
    val navController = selectedFragment.navController
    // Pop the back stack to the start destination of the current navController graph
    navController.popBackStack(navController.graph.startDestinationId, false)
}

/**
 * Index 2, for example, gives FILE_PREFIX followed by "2".
 */
private fun tagForIndex(index: Int): String = FILE_PREFIX + index

/**
 * Sets the selection to the item at menuIndex; an out-of-range index changes nothing.
 */
fun BottomNavigationView.selectMenuItem(menuIndex: Int) {
    val menu = this.menu
    val size = menu.size()
    for (i in 0 until size) {
        val menuItem = menu.getItem(i)
        if (i == menuIndex) {
            selectedItemId = menuItem.itemId
        }
    }
}

/**
 * Returns the graph whose index produces the tag, falling back to navGraphs[0] when none matches;
 * throws on an empty list.
 */
private fun findGraphData(
    navGraphs: List<NavGraphData>,
    fragmentTag: String
): NavGraphData {
    var data = navGraphs[0]
    for (index in navGraphs.indices) {
        if (tagForIndex(index) == fragmentTag) {
            data = navGraphs[index]
        }
    }
    return data
}

private fun wasDeepLinkHandled(intent: Intent): Boolean {
    // Stored as a boolean extra on the intent object, so a later call with the same intent skips
    // deep link handling.
    return intent.getBooleanExtra(KEY_DEEP_LINK_HANDLED, false)
}

private fun markDeepLinkHandled(intent: Intent) {
    intent.putExtra(KEY_DEEP_LINK_HANDLED, true)
}

/**
 * isOnFirstFragment is the value read when the back stack changed.
 */
private fun restoreSelection(
    isOnFirstFragment: Boolean,
    fragmentManager: FragmentManager,
    firstFragmentTag: String?,
    bottomNav: BottomNavigationView,
    firstFragmentGraphId: Int,
    currentNavController: MutableLiveData<NavController>
) {
    if (!isOnFirstFragment) {
        // No entry named by the first tab's tag means the user has popped back past the last tab
        // switch.
        if (!hasBackStackEntry(fragmentManager, firstFragmentTag!!)) {
            bottomNav.selectedItemId = firstFragmentGraphId
        }
    }
    // Reset the graph if the currentDestination is not valid
    currentNavController.value?.apply {
        // A controller with no current destination is restarted by navigating to its graph id.
        if (currentDestination == null) {
            navigate(graph.id)
        }
    }
}

/**
 * Linear scan comparing each back stack entry's name with the tag.
 */
private fun hasBackStackEntry(fragmentManager: FragmentManager, tag: String): Boolean {
    val backStackCount: Int = fragmentManager.backStackEntryCount
    for (index in 0 until backStackCount) {
        val backStackEntry: FragmentManager.BackStackEntry = fragmentManager.getBackStackEntryAt(index)
        if (backStackEntry.name == tag) {
            return true
        }
    }
    return false
}

/**
 * Returns an existing fragment found by tag whatever isVisible is. It creates and adds a new one
 * only when visible, and returns null when the fragment is missing and not visible. commitNow
 * makes the new fragment findable by tag at once.
 */
private fun getOrCreateNavHost(
    fragmentManager: FragmentManager,
    fragmentTag: String?,
    navGraphData: NavGraphData,
    containerId: Int,
    isVisible: Boolean
): NavHostFragment? {
    var navHostFragment =
        fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    if (navHostFragment == null && isVisible) {
        navHostFragment =
            NavHostFragment.create(
                navGraphData.graphId,
                navGraphData.arguments
            )
        // Add the Navigation host fragment
        fragmentManager.beginTransaction().add(containerId, navHostFragment, fragmentTag)
            .commitNow()
    }
    return navHostFragment
}

private fun attachFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment,
    isFirstFragment: Boolean
) {
    fragmentManager.beginTransaction().attach(navHostFragment).apply {
        if (isFirstFragment) {
            setPrimaryNavigationFragment(navHostFragment)
        }
    }.commitNow()
}

private fun detachFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment
) {
    fragmentManager.beginTransaction()
        .detach(navHostFragment)
        .commitNow()
}

private const val KEY_DEEP_LINK_HANDLED = "DeepLinkNHandled"
private const val FILE_PREFIX = "bottomNavigation#"

/**
 * Does nothing for a null toolbar. The configuration treats the graph's start destination as top
 * level, and the fallback listener reports Up as handled when the controller cannot navigate up.
 */
fun Fragment.setupToolbar(toolbar: Toolbar?) {
    if (toolbar != null) {
        val navController =
            findNavController()
        val graph = navController.graph

        // Configure AppBarConfiguration
        val configuration: AppBarConfiguration =
            AppBarConfiguration.Builder(graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { true }
                .build()
        NavigationUI.setupWithNavController(
            toolbar,
            navController,
            configuration
        )
    }
}
