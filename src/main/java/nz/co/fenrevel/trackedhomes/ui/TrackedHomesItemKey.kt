/*
 * Builds lazy list keys by passing each index and its home to the supplied key function.
 */
package nz.co.fenrevel.trackedhomes.ui

import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome

internal class TrackedHomesItemKey(
    private val key: (Int, TrackedHome) -> Any,
    private val items: List<TrackedHome>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
