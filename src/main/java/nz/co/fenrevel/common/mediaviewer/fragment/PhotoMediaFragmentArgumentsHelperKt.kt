/*
 * Reads optional Instavid and 3D tour values from a PhotoMediaFragment's arguments; unlike the
 * player helpers, each returns null instead of throwing when arguments or keys are absent.
 */
@file:JvmName("PhotoMediaFragmentArgumentsHelperKt")

package nz.co.fenrevel.common.mediaviewer.fragment

val PhotoMediaFragment.instavidId: String?
    get() {
        val bundle = arguments
        return bundle?.getString("instavid_id")
    }

val PhotoMediaFragment.instavidWebsite: String?
    get() {
        val bundle = arguments
        return bundle?.getString("instavid_website")
    }

val PhotoMediaFragment.threeDTourUrl: String?
    get() {
        val bundle = arguments
        return bundle?.getString("three_d_tour_url")
    }
