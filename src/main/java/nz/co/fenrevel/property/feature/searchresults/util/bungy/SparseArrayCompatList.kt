package nz.co.fenrevel.property.feature.searchresults.util.bungy

import androidx.collection.SparseArrayCompat
import java.util.AbstractList

/**
 * A [MutableList] derived from a [SparseArrayCompat]. Each index of the array maps to its corresponding page number.
 *
 * Each of the values of the SparseArrayCompat is a [List] of items.
 */
internal class SparseArrayCompatList<E>(
    private val wrappedArray: SparseArrayCompat<List<E>>,
    private var sizeValue: Int, private val listSize: Int
) : AbstractList<E>() {
    override val size get() = sizeValue

    fun setSize(size: Int) = run {
        this.sizeValue = size
    }

    override fun get(index: Int): E? {
        var i = 0
        // The loop goes through keys 0..size-1, treating keys as page numbers. A page that is not
        // loaded still counts as listSize items, so later indices keep their offsets.
        for (k in 0 until size) {
            val list = wrappedArray[k]
            // This local shadows the list size, so from here on `size` means this page's item
            // count.
            val size = list?.size ?: listSize
            i += size
            if (index < i) {
                val key = k
                // `i` is cumulative, so we need to subtract the size back to get its relative position
                return wrappedArray[key]?.getOrNull(
                    index - i + size
                )
            }
        }
        // Returns null when the index falls past the pages scanned or into a page that is not
        // loaded.
        return null
    }

    override fun removeAt(index: Int): E {
        return super.removeAt(index)
    }
}
