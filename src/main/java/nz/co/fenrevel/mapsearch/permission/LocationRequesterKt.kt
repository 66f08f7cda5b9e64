/*
 * Adapts a Play Services Task to a coroutine, turning failure or cancellation into a null result
 * instead of an exception.
 */
package nz.co.fenrevel.mapsearch.permission

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Resumes with the task's result, or with null if the task failed.
suspend fun <T> Task<T>.awaitResult(): T? = suspendCoroutine { continuation ->
    if (isComplete) {
        if (isSuccessful) {
            continuation.resume(result)
        } else {
            continuation.resume(null)
        }
    } else {
        // A pending task resumes through whichever listener fires, while a task that is already
        // complete resumes at once above.
        addOnSuccessListener {
            continuation.resume(result)
        }
        addOnFailureListener {
            continuation.resume(null)
        }
        addOnCanceledListener {
            continuation.resume(null)
        }
    }
}
