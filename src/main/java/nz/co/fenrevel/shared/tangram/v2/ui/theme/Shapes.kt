/*
 * Defines the theme's rounded shapes by overriding four Material3 size steps with fixed corner
 * radii, and adds a fully rounded shape.
 */
package nz.co.fenrevel.shared.tangram.v2.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@get:Composable
val shapes: Shapes
    get() {
        return MaterialTheme.shapes.copy(
            extraSmall = RoundedCornerShape(4.dp),
            small = RoundedCornerShape(8.dp),
            medium = RoundedCornerShape(16.dp),
            large = RoundedCornerShape(24.dp)
        )
    }

/**
 * Compose clamps this oversized radius to half the shape's shorter side, which gives fully rounded
 * ends at any size.
 */
@get:Composable
val Shapes.radiusHalf: Shape
    get() = RoundedCornerShape(999999.dp)
