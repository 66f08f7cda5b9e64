@file:Suppress("OPTIONAL_DECLARATION_USAGE_IN_NON_COMMON_SOURCE")

package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import kotlin.experimental.ExperimentalObjCRefinement
import kotlin.native.HiddenFromObjC
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

/**
 * Ad view request manager that allows limiting the number of simultaneous ad requests.
 *
 * By default ad request limit is set to 5.
 *
 * @property maxActiveRequests Number of simultaneous ad requests.
 * @property dispatchers Coroutine users dispatchers
 */
@OptIn(ExperimentalObjCRefinement::class)
class QueuedAdViewRequestManager(
    private val maxActiveRequests: Int = 5,
    private val dispatchers: CoroutineDispatchers = DefaultCoroutineDispatchers(),
) : FuseAdViewRequestManager {
    /**
     * One queued request for an ad view instance; it holds a semaphore permit from start until it
     * sees Loaded or Error.
     */
    class RequestTask<V>(
        val adViewInstance: FuseBaseAdViewInstance<V>,
        private val requestLimiter: Semaphore,
        private val mainDispatcher: CoroutineDispatcher
    ) : FuseAdViewInstanceListener<V>() {
        private var isActive = false
        private var isCompleted = false

        var invokeOnCompletion: () -> Unit = {}

        suspend fun start() {
            // A task cancelled before it got a permit never requests an ad.
            if (isCompleted) {
                return
            }

            requestLimiter.acquire()
            if (isCompleted) {
                requestLimiter.release()
                return
            }
            isActive = true
            // The listener is added after acquiring the permit, on the main dispatcher where the
            // instance's listeners are notified and removed; it is sent the current state at once,
            // which may already be Loaded or Error.
            withContext(mainDispatcher) { adViewInstance.addListener(this@RequestTask) }

            adViewInstance.requestAd()
        }

        fun complete() {
            // The permit is released only if it was acquired, so cancelling a waiting task cannot
            // over-release the semaphore.
            if (isActive) {
                isActive = false
                requestLimiter.release()
            }

            isCompleted = true
            adViewInstance.removeListener(this)
            this.invokeOnCompletion()
        }

        override fun onStateChanged(state: FuseAdRequestState<V>) =
            when (state) {
                is FuseAdRequestState.Loaded<V> -> {
                    complete()
                }
                is FuseAdRequestState.Error -> {
                    complete()
                }
                else -> {
                }
            }
    }

    /**
     * All tasks share this limiter, so at most maxActiveRequests ad requests are in flight at
     * once.
     */
    private val requestLimiter = Semaphore(maxActiveRequests)

    private var requests = mutableListOf<RequestTask<*>>()

    @HiddenFromObjC
    override fun load(adViewInstance: FuseBaseAdViewInstance<*>) {
        addRequest(RequestTask(adViewInstance, requestLimiter, dispatchers.main))
    }

    override fun cancel(adViewInstance: FuseBaseAdViewInstance<*>) {
        // Only the first matching task is completed; a second load of the same instance stays
        // queued.
        requests.firstOrNull { it.adViewInstance == adViewInstance }?.complete()
    }

    private fun addRequest(task: RequestTask<*>) {
        requests.add(task)
        task.invokeOnCompletion = {
            requests.remove(task)
        }

        // Starting runs on the IO dispatcher because acquire suspends until a permit is free.
        CoroutineScope(dispatchers.io).launch { task.start() }
    }
}
