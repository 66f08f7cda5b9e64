/*
 * Base callback that receives changes to an ad request's state.
 */
package com.jalsalin.mobile.shared.ui

public abstract class FuseAdViewInstanceListener<V> {

    public abstract fun onStateChanged(state: FuseAdRequestState<V>)

}
