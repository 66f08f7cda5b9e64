package nz.co.fenrevel.property.feature.search.util.bungy

import androidx.collection.SparseArrayCompat
import java.util.AbstractList
import kotlin.collections.getOrNull

/**
 * This isn't actually a List. If it were to be converted to a List, the [size] property represents the full size
 * of the underlying pages. AbstractList requires that the size of the list is known upfront. In this case, the
 * size isn't known upfront because the overall size of the list will be dependent on how many pages have been
 * loaded.
 */
class SparseArrayCompatList<E>(
        private val wrappedArray: SparseArrayCompat<List<E>>,
        private var currentSize: Int,
        private val listSize: Int
) : AbstractList<E?>() {
    /**
     * The reported size is whatever setSize last set, not a count of the items held in the pages.
     */
    override val size: Int get() = currentSize

    fun setSize(newSize: Int) {
        currentSize = newSize
    }

    override fun removeAt(index: Int): E? {
        return super.removeAt(index)
    }

    /**
     * Walks pages 0, 1, 2 in order, summing their sizes; a missing page counts as listSize. For
     * example, with listSize 20, index 25 falls in page 1 at offset 5. Returns null when that page
     * is not held.
     */
    override operator fun get(index: Int): E? {
        var offset = 0

        for (page in 0 until size) {
            val keyAtIndex = page
            val list = wrappedArray[keyAtIndex]
            val pageSize = list?.size ?: listSize
            offset += pageSize
            if (index >= offset) {
                continue
            }

            wrappedArray[keyAtIndex]?.run {
                return getOrNull(index - offset + pageSize)
            }

            break
        }

        return null
    }
}
