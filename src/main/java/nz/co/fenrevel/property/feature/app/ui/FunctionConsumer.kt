/*
 * Wraps a Kotlin function as an RxJava Consumer, forwarding each value to it.
 */
package nz.co.fenrevel.property.feature.app.ui

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) = function(value)
}
