/*
 * Draws a round avatar showing the upper-cased first letter of a member's name. Its colours come
 * from theme palettes, chosen by the member's id. The foreground and background lists are read at
 * the same index, so each member gets a matched pair. Text size defaults to a share of the
 * canvas's smaller side.
 */
package nz.norbenex.compose.avatar

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.TangramTheme
import java.util.Locale

@Composable
fun TGAvatar(
    modifier: Modifier = Modifier,
    avatarMember: AvatarMember,
    size: Dp = 48.dp,
    textSize: Float? = null
) {
    // The name must be non-empty, or indexing its first character throws.
    val letter = avatarMember.name[0].toString().uppercase(Locale.ROOT)
    val (foreground, background) = avatarMember.getColourPair()

    Canvas(
        modifier = modifier.size(size),
        contentDescription = avatarMember.name
    ) {
        val paint = Paint().apply {
            textAlign = Paint.Align.CENTER
            // minDimension is in pixels, so a 48dp avatar at density 2 gives 96px and a text size
            // of 57.6px.
            this.textSize = textSize ?: (this@Canvas.size.minDimension * .6f)
            typeface = Typeface.create("story_sans_bold", Typeface.BOLD)
            color = foreground.toArgb()
        }
        drawCircle(
            color = background,
            radius = this.size.minDimension / 2f,
            center = center
        )
        drawContext.canvas.nativeCanvas.apply {
            val fontMetrics = paint.fontMetrics
            val xPos = center.x
            // Ascent is negative and descent positive, so subtracting their average centres the
            // glyph. With ascent -40 and descent 10, the baseline sits 15px below the centre.
            val yPos = center.y - ((fontMetrics.ascent + fontMetrics.descent) / 2)
            drawText(letter, xPos, yPos, paint)
        }
    }
}

@Composable
private fun AvatarMember.getColourPair(): Pair<Color, Color> {
    val colourListF = TangramTheme.colors.TGAvatarForeground
    val colourListB = TangramTheme.colors.TGAvatarBackground
    // Both palettes must be the same length, so that one index picks a matching pair.
    require(colourListF.size == colourListB.size)
    // The same id always maps to the same colours; for example, id 13 with 5 colours gives index
    // 3.
    val idx = this.id % colourListB.size
    return Pair(colourListF[idx], colourListB[idx])
}
