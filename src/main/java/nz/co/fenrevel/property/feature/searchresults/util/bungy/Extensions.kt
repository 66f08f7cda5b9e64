package nz.co.fenrevel.property.feature.searchresults.util.bungy

import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.property.feature.searchresults.R

/**
 * Registers a [Bungy] with the RecyclerView. The Bungy will be attached.
 *
 * Note that a Bungy can only be [attach]ed to a single RecyclerView at a time.
 */
internal fun RecyclerView.setBungy(bungy: Bungy?) {
    // A null bungy leaves any earlier tag and attachment untouched.
    if (bungy != null) {
        setTag(R.id.tag_bungy, bungy)
        bungy.attach(this)
    }
}
