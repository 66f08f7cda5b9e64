/*
 * Names the edge or corner where the balloon's arrow is drawn.
 */
package nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components

internal enum class ArrowSide {
    BOTTOM, LEFT, TOP, RIGHT, TOP_LEFT, BOTTOM_LEFT
}
