/*
 * Notifies listeners once, when a view first may be visible, by polling on the main dispatcher
 * while the view is attached. Init makes a lazy polling job, listens for attach events, and starts
 * the job at once if the view is already attached. A detach cancels the job, and an attach creates
 * and starts a new one. After the first positive check, the job stops, the attach listener is
 * removed and listeners are notified, so later attaches start nothing.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.view.View
import com.jalsalin.fuseappsdk.utils.isPossiblyVisible
import com.jalsalin.mobile.shared.ui.banner.ViewDidAppearSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class AndroidViewDidAppearSupplier(view: View) : View.OnAttachStateChangeListener, ViewDidAppearSupplier {

    private val view: View
    private var visibilityListenerJob: Job?

    private val listeners = mutableSetOf<ViewDidAppearSupplier.Listener>()

    init {
        this.view = view
        // The job is lazy, so nothing polls until startVisibilityListener runs.
        visibilityListenerJob = newVisibilityListenerJob()
        view.addOnAttachStateChangeListener(this)
        if (view.isAttachedToWindow) {
            startVisibilityListener()
        }
    }

    private fun newVisibilityListenerJob(): Job {
        // Polls every 100 ms until the view may be visible, then notifies once
        return CoroutineScope(Dispatchers.Main)
            .launch(start = CoroutineStart.LAZY) {
                while (isActive) {
                    if (view.isPossiblyVisible()) {
                        // This cancels the running coroutine itself. No suspension follows, so the
                        // listeners below are still called, and the loop then exits at the
                        // isActive check.
                        stopVisibilityListener()
                        removeOnAttachListener()
                        listeners.forEach { it.onViewDidAppear() }
                    } else {
                        delay(100)
                    }
                }
            }
    }

    override fun onViewAttachedToWindow(v: View) {
        startVisibilityListener()
    }

    /**
     * A detach cancels and drops the job; a later attach starts a fresh one.
     */
    override fun onViewDetachedFromWindow(v: View) {
        stopVisibilityListener()
    }

    private fun startVisibilityListener() {
        if (visibilityListenerJob == null) {
            visibilityListenerJob = newVisibilityListenerJob()
        }
        // Starting a job that is already running does nothing, so repeated attaches don't start a
        // second poller.
        visibilityListenerJob?.start()
    }

    private fun stopVisibilityListener() {
        visibilityListenerJob?.cancel()
        visibilityListenerJob = null
    }

    private fun removeOnAttachListener() {
        view.removeOnAttachStateChangeListener(this)
    }

    /**
     * A listener added after the notification has fired is never called.
     */
    override fun addListener(listener: ViewDidAppearSupplier.Listener) {
        listeners.add(listener)
    }

    companion object

}
