/*
 * Emits an empty Optional at once, then the Single's value wrapped in an Optional.
 */
package nz.co.fenrevel.property.feature.search.util

import io.reactivex.Observable
import io.reactivex.Single

import java.util.Optional

fun <T : Any> Single<T>.wrapWithOptional(): Observable<Optional<T>> =
    Observable.just(Optional.empty<T>()).concatWith(map { Optional.of(it) })
