/*
 * Builds a Compose outline for a speech balloon: a rounded rectangle pulled in by arrowHeight on
 * the arrow's side, plus a triangle drawn in the strip that this frees. Both pieces go into one
 * Path, returned as a generic outline, so any shadow, clip or background using this shape follows
 * the combined form. All lengths are pixels, converted by the caller. Each triangle's base lies on
 * the rectangle's edge and its tip touches the outer bound of the given size.
 */
package nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components.ArrowSide.BOTTOM
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components.ArrowSide.BOTTOM_LEFT
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components.ArrowSide.LEFT
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components.ArrowSide.RIGHT
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components.ArrowSide.TOP
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components.ArrowSide.TOP_LEFT

/**
 * Values are fixed per instance: arrowHeight is the arrow's depth away from the body, arrowWidth
 * its base length along the edge, and arrowSpacing the extra gap after the corner radius used by
 * the corner-anchored sides.
 */
internal class BalloonShapeView(
    private val arrowHeight: Float,
    private val arrowWidth: Float,
    private val cornerRadius: Float,
    private val arrowSide: ArrowSide,
    private val arrowSpacing: Float,
) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val width = size.width
        val height = size.height

        val path = Path().apply {

            // Each side shrinks the body only on its own edge; TOP_LEFT matches LEFT and
            // BOTTOM_LEFT matches BOTTOM, so the corner variants differ only in where the arrow
            // sits.
            val roundRect = when (arrowSide) {
                TOP -> RoundRect(Rect(0f, arrowHeight, width, height), CornerRadius(cornerRadius))
                BOTTOM -> RoundRect(Rect(0f, 0f, width, height - arrowHeight), CornerRadius(cornerRadius))
                LEFT -> RoundRect(
                    Rect(
                        top = 0f,
                        bottom = height,
                        left = arrowHeight,
                        right = width,
                    ),
                    CornerRadius(cornerRadius),
                )

                RIGHT -> RoundRect(
                    Rect(
                        top = 0f,
                        bottom = height,
                        left = 0f,
                        right = width - arrowHeight,
                    ),
                    CornerRadius(cornerRadius),
                )

                TOP_LEFT -> RoundRect(
                    Rect(
                        top = 0f,
                        bottom = height,
                        left = arrowHeight,
                        right = width,
                    ),
                    CornerRadius(cornerRadius),
                )

                BOTTOM_LEFT -> RoundRect(Rect(0f, 0f, width, height - arrowHeight), CornerRadius(cornerRadius))
            }
            addRoundRect(
                roundRect,
            )

            // Each triangle starts on the body edge, goes out to the tip on the outer bound and
            // returns to the edge; centred variants put the base half of arrowWidth either side of
            // the midpoint, e.g. width 200 and arrowWidth 16 give a base from 92 to 108.
            when (arrowSide) {
                TOP -> {
                    val centerX = width / 2f
                    moveTo(centerX - arrowWidth / 2, arrowHeight)
                    lineTo(centerX, 0f)
                    lineTo(centerX + arrowWidth / 2, arrowHeight)
                }

                BOTTOM -> {
                    val centerX = width / 2f
                    moveTo(centerX - arrowWidth / 2, height - arrowHeight)
                    lineTo(centerX, height)
                    lineTo(centerX + arrowWidth / 2, height - arrowHeight)
                }

                LEFT -> {
                    val centerY = height / 2f
                    moveTo(arrowHeight, centerY - arrowWidth / 2)
                    lineTo(0f, centerY)
                    lineTo(arrowHeight, centerY + arrowWidth / 2)
                }

                RIGHT -> {
                    val centerY = height / 2f
                    moveTo(width - arrowHeight, centerY - arrowWidth / 2)
                    lineTo(width, centerY)
                    lineTo(width - arrowHeight, centerY + arrowWidth / 2)
                }

                TOP_LEFT -> {
                    // Place the arrow near the top if it fits above the vertical center, otherwise centre it
                    if (cornerRadius + arrowSpacing + arrowWidth / 2 < height / 2f) {
                        // Worked case: cornerRadius 16, spacing 16 and arrowWidth 16 give 40, so
                        // this branch runs only when height exceeds 80; the base spans y 32 to 48
                        // with the tip at y 40.
                        moveTo(arrowHeight, cornerRadius + arrowSpacing)
                        lineTo(0f, cornerRadius + arrowSpacing + arrowWidth / 2)
                        lineTo(arrowHeight, cornerRadius + arrowSpacing + arrowWidth)
                    } else {
                        val centerY = height / 2f
                        moveTo(arrowHeight, centerY - arrowWidth / 2)
                        lineTo(0f, centerY)
                        lineTo(arrowHeight, centerY + arrowWidth / 2)
                    }
                }

                BOTTOM_LEFT -> {
                    // The first edge is vertical at x = cornerRadius + arrowSpacing, so this arrow
                    // is a right triangle whose tip points straight down and whose slanted side
                    // runs arrowWidth to the right.
                    moveTo(cornerRadius + arrowSpacing, height - arrowHeight)
                    lineTo(cornerRadius + arrowSpacing, height)
                    lineTo(cornerRadius + arrowSpacing + arrowWidth, height - arrowHeight)
                }
            }

            // Joins the triangle's last point back to its first, completing its base along the
            // body edge.
            close()
        }

        return Outline.Generic(path)
    }
}
