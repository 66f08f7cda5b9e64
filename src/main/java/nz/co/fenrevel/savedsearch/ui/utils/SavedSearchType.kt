/*
 * Two media layouts for a saved search. Map holds a map image and a single image. Image holds a
 * list of image pairs.
 */
package nz.co.fenrevel.savedsearch.ui.utils

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Pair

@Instrumented
sealed class SavedSearchType {
    /**
     * idForMap is private but still part of equals and hashCode. Two Maps with the same images but
     * different ids are not equal.
     */
    data class Map(private val idForMap: String = "", val mapImage: Pair<String, String>,
                   val image: Pair<String, String>): SavedSearchType()
    data class Image(val images: List<Pair<String, String>>): SavedSearchType()
}
