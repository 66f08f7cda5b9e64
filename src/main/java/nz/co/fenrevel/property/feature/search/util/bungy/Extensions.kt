/*
 * Tags the RecyclerView with a non-null Bungy and attaches it; null is ignored.
 */
package nz.co.fenrevel.property.feature.search.util.bungy

import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.property.search.R

fun RecyclerView.setBungy(bungy: Bungy?) {
    bungy?.let {
        setTag(R.id.tag_bungy, bungy)
        bungy.attach(this)
    }
}
