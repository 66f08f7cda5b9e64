package nz.co.fenrevel.categorymanager.api.util

import io.reactivex.Single
import io.reactivex.internal.observers.BlockingMultiObserver
import io.reactivex.internal.schedulers.IoScheduler
import io.reactivex.internal.schedulers.RxThreadFactory

/* A scheduler for database operations. */
private val scheduler : IoScheduler by lazy {
    // Threads are named with the "Database" prefix and created at priority 10.
    IoScheduler(RxThreadFactory("Database", 10))
}

/** Subscribes on the database scheduler and blocks the calling thread until the [Single]
 * delivers its value.
 */
@Deprecated("")
internal fun<T: Any> Single<T>.blockingGetMainThread(): T {
    val blockingMultiObserver = BlockingMultiObserver<T>()

    // Only the subscription moves to the database scheduler; the caller still waits below, even on
    // the main thread.
    subscribeOn(scheduler).subscribe(blockingMultiObserver)

    // Rethrows the Single's error on the calling thread if it fails.
    return blockingMultiObserver.blockingGet()
}
