/*
 * Read-only counterpart of the mutable factory: it wraps the owner, name, signature and flags in
 * PropertyReference1Impl and returns what Reflection.property1 gives back as a KProperty1.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1

@Instrumented
@Suppress("unused")
object PropertyFactory {
    @JvmStatic
    fun createProperty1(owner: Class<*>?, name: String, signature: String, flags: Int): KProperty1<*, *> =
        Reflection.property1(
            PropertyReference1Impl(
                owner,
                name,
                signature,
                flags
            )
        )
}
