/*
 * Declares one callback that receives any reference together with a text description.
 */
package nz.co.fenrevel.propertyhome.api

interface PropertyLandingLeakListener {
    fun watchRef(ref: Any?, description: String)
}
