package nz.co.fenrevel.property.feature.search.managers

import androidx.collection.SparseArrayCompat

fun SparseArrayCompat<*>.keys() = (0 until this.size()).map { this.keyAt(it) }

fun <E> SparseArrayCompat<E>.toMap(): Map<Int, E>
        = (0 until this.size()).associate { this.keyAt(it) to this[this.keyAt(it)]!! }
