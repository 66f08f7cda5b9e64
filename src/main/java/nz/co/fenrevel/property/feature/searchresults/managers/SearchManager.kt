package nz.co.fenrevel.property.feature.searchresults.managers

import androidx.collection.SparseArrayCompat

fun SparseArrayCompat<*>.keys(): List<Int> {
    return (0 until size()).map { this.keyAt(it) }
}

fun <T> SparseArrayCompat<T>.toMap(): Map<Int, T> {
    val map = mutableMapOf<Int, T>()
    for (i in 0 until size()) {
        // Every key comes from keyAt, so get finds a value; a null stored value would still throw
        // here.
        map[keyAt(i)] = get(keyAt(i))!!
    }
    return map
}
