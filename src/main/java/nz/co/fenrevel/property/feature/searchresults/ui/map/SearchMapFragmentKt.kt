/*
 * Backs an RxJava scheduler with one thread, so work scheduled on it runs one task at a time in
 * submission order.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.map

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

internal val dispatchDiffUpdateSerialQueue: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
