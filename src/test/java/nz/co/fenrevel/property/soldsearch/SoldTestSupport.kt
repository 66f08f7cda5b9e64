/*
 * Test helpers: fake builds a JDK dynamic proxy of an interface that answers each call by method
 * name from the given pairs, and soldConfig builds the sold-search sub-config over an empty
 * registry.
 */
package nz.co.fenrevel.property.soldsearch

import java.lang.reflect.Proxy
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig

/** An implementation of [T] whose members answer [answers] by name, else null (false for Booleans). */
inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T {
    val map = answers.toMap()
    // Arguments are ignored, so overloads sharing a name share one answer; Booleans get false
    // because a proxy returning null for a primitive return type throws.
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        map[method.name] ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as T
}

/** The sold-search config with its defaults. */
fun soldConfig() = PropertySoldSearchSubConfig(object : ConfigRegistry(null) {})
