/*
 * Functional interface, so a lambda can decide whether system-bar top padding applies.
 */
package nz.co.fenrevel.propertylistingdetails.config

fun interface EdgeToEdgeConfiguration {
    fun applySystemBarTopPadding(): Boolean
}
