/*
 * Helpers for a fragment's arguments bundle and for finding the search results fragment from
 * anywhere in a fragment tree. searchResultsParentFragment first climbs to the root through
 * topMostParentFragment and then looks at that host's children.
 */
@file:JvmName("FragmentExtensionsKt")

package nz.co.fenrevel.property.feature.search.util

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import nz.co.fenrevel.property.feature.search.ui.PropertySearchResultsFragment

/**
 * Returns true if this fragment has a Fragment Arguments Bundle and the given key exists in
 * the arguments.
 *
 * @param key the key to check in the bundle
 * @return true if the bundle containing key, false otherwise
 */
fun Fragment.hasArgumentByKey(key: String): Boolean {
    // A fragment with no arguments bundle gives false rather than null.
    return arguments?.containsKey(key) ?: false
}

/**
 * Removes an item within the Fragment Arguments with the given key.
 *
 * @param key the key to remove
 */
fun Fragment.removeArgumentByKey(key: String) {
    // With no bundle this does nothing, and removing a key that isn't there changes nothing.
    arguments?.remove(key)
}

/** returns null when parent is NavHostFragment and the search results child fragment isn't found */
fun Fragment.searchResultsParentFragment(): PropertySearchResultsFragment? {
    // Throws IllegalStateException when the root of the parent chain is not a NavHostFragment.
    check(topMostParentFragment() is NavHostFragment) {
        "Parent must be NavHostFragment"
    }
    // Only direct children of the root are searched; the first matching fragment wins.
    return (topMostParentFragment() as NavHostFragment).childFragmentManager.fragments.firstOrNull {
        it is PropertySearchResultsFragment
    } as? PropertySearchResultsFragment
}

fun Fragment.topMostParentFragment(): Fragment {
    var parent = this
    // Walks up until a fragment with no parent is found; it returns this when it has no parent.
    while (parent.parentFragment != null) {
        // This cannot throw, because the loop has just checked that a parent exists.
        parent = parent.requireParentFragment()
    }
    return parent
}
