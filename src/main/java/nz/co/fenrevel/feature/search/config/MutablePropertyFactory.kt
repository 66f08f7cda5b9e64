/*
 * Builds a mutable Kotlin property reference at runtime from an owner class, property name, JVM
 * signature and flags. It wraps these in MutablePropertyReference1Impl and passes the result
 * through Reflection.mutableProperty1, and @JvmStatic lets Java call it as a static method.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

@Instrumented
@Suppress("unused")
object MutablePropertyFactory {
    @JvmStatic
    fun createMutableProperty1(owner: Class<*>?, name: String, signature: String, flags: Int): KMutableProperty1<*, *> =
        Reflection.mutableProperty1(
            MutablePropertyReference1Impl(
                owner,
                name,
                signature,
                flags
            )
        )
}
