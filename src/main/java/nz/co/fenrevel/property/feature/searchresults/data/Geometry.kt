/*
 * Gives each geometry subclass a type string: its simple class name with a lowercase first letter,
 * so Polygon gives polygon.
 */
package nz.co.fenrevel.property.feature.searchresults.data

sealed class Geometry {
    val type: String
        get() {
            val className: String = this::class.simpleName!!
            return className.replaceFirst(className.first(), className.first().lowercaseChar())
        }
}
