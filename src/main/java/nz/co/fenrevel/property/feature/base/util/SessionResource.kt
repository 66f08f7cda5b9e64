/*
 * A one-method contract: implementers expose invalidate(), and callers decide when to invoke it.
 */
package nz.co.fenrevel.property.feature.base.util

interface SessionResource {
    fun invalidate()
}
