package nz.co.fenrevel.watchlist.util

import nz.co.fenrevel.chassis.Async

/**
 * Returns an Async in the same state as [target], carrying this Async's value.
 */
internal infix fun <T> Async<out T?>.mapToAsync(target: Async<*>): Async<T> =
    when (target) {
        Async.Uninitialized -> Async.Uninitialized
        is Async.Loading -> Async.Loading(this())
        is Async.Success -> {
            // Success cannot hold null, so a null source value throws IllegalArgumentException
            // when the target has succeeded.
            require(this() != null) { "Value must not be null" }
            Async.Success(this()!!)
        }
        is Async.Error -> Async.Error(target.error, this())
    }
