/*
 * Single-method listener that receives the session summary, which may be null.
 */
package nz.co.fenrevel.session.api

import nz.co.fenrevel.wrapper.model.Summary

fun interface SessionSummaryObserver {

    fun onSummaryChanged(summary: Summary?)
}
