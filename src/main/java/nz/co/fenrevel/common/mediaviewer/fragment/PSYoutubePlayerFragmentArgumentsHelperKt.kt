/*
 * Reads back the values PSYoutubePlayerFragmentArgumentsBuilder stores; missing arguments or a
 * missing URL throw.
 */
@file:JvmName("PSYoutubePlayerFragmentArgumentsHelperKt")

package nz.co.fenrevel.common.mediaviewer.fragment

val PSYoutubePlayerFragment.mediaUrl: String
    get() {
        val bundle = arguments!!

        return bundle.getString("mediaUrl") ?: throw IllegalStateException()
    }

val PSYoutubePlayerFragment.autoPlay: Boolean
    get() {
        val bundle = arguments!!

        // Returns false when the key is absent.
        return bundle.getBoolean("autoPlay")
    }
