/*
 * Contract for starting and cancelling the ad load of a given view instance.
 */
package com.jalsalin.mobile.shared.ui

public interface FuseAdViewRequestManager {
    public fun load(instance: FuseBaseAdViewInstance<*>)
    public fun cancel(instance: FuseBaseAdViewInstance<*>)
}
