/*
 * States an ad request goes through. Loaded holds the view instance and a non-null ad, and Error
 * holds any error value.
 */
package com.jalsalin.mobile.shared.ui

public sealed class FuseAdRequestState<out V>  {
    public class NotLoaded<V> : FuseAdRequestState<V>()
    public class Loading<V> : FuseAdRequestState<V>()

    public data class Loaded<V : Any>(val adViewInstance: FuseBaseAdViewInstance<*>, val ad: V) : FuseAdRequestState<V>()
    public data class Error<V>(val error: Any) : FuseAdRequestState<V>()
}
