/*
 * Reads back the two values Media3PlayerFragmentArgumentsBuilder stores; missing arguments or a
 * missing URL make these getters throw.
 */
@file:JvmName("Media3PlayerFragmentArgumentsHelperKt")

package nz.co.fenrevel.common.mediaviewer.fragment

val Media3PlayerFragment.mediaUrl: String
    get() {
        val bundle = arguments!!

        return bundle.getString("mediaUrl") ?: throw IllegalStateException()
    }

val Media3PlayerFragment.autoPlay: Boolean
    get() {
        val bundle = arguments!!

        // An absent "autoPlay" key reads as false.
        return bundle.getBoolean("autoPlay")
    }
