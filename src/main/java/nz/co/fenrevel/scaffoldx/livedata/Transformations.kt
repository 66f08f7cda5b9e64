package nz.co.fenrevel.scaffoldx.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Returns a [LiveData] instance that emits values from this [LiveData] along with the previous value.
 * Useful if we need to know the old value in addition to the new value.
 *
 * @param initialValue an initial old value to use for the first emission
 * @return a new [LiveData] instance that emits a pair of old value ([initialValue] for the first emission) and new value
 */
fun <T> LiveData<T>.stateful(initialValue: T?): LiveData<Pair<T?, T>> = MediatorLiveData<Pair<T?, T>>()
    .also { combinedLiveData ->
        var oldValue = initialValue
        // The first emission pairs initialValue with the new value; later ones pair the previous
        // source value with the current one.
        combinedLiveData.addSource(this) { newValue ->
            combinedLiveData.value = oldValue to newValue
            // Updated after emitting so the pair just sent still holds the prior value, e.g. emits
            // (null, 1) then (1, 2).
            oldValue = newValue
        }
    }
