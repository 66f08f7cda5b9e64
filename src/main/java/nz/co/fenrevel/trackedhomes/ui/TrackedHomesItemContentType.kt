package nz.co.fenrevel.trackedhomes.ui

import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome

internal class TrackedHomesItemContentType(
    private val items: List<TrackedHome>,
) : (Int) -> Any? {
    // All items share the same (null) content type
    override fun invoke(index: Int): Any? {
        // The index is still read so an out-of-range index throws here as it would for the key.
        items[index]
        return null
    }
}
