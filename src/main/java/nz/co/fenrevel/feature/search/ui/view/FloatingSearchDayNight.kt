/*
 * Themes a FloatingSearchView from the current context's attributes. The secondary text colour
 * tints the icons and hint, the highest surface-container colour fills the background, and the
 * primary text colour is used for suggestions and typed text. The same colours are set at
 * construction and again after state restore.
 */
package nz.co.fenrevel.feature.search.ui.view

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.util.AttributeSet
import com.google.android.material.R
import com.google.android.material.color.MaterialColors
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.norbenex.floatingsearchview.FloatingSearchView

@Instrumented
class FloatingSearchDayNight @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FloatingSearchView(context, attrs) {

    init {
        // defaultColor takes the colour for the default state only, so pressed or disabled
        // variants of the theme attribute are not used.
        val iconColor =
            ColourAttributeUtil.resolveColorStateList(context, android.R.attr.textColorSecondary).defaultColor
        leftActionIconColor = iconColor
        menuItemIconColor = iconColor
        hintTextColor = iconColor

        // Black is the fallback when the theme does not define colorSurfaceContainerHighest.
        val bgColor = MaterialColors.getColor(context, R.attr.colorSurfaceContainerHighest, Color.BLACK)
        setBackgroundColor(bgColor)

        val primaryTextColor =
            ColourAttributeUtil.resolveColorStateList(context, android.R.attr.textColorPrimary).defaultColor
        suggestionsTextColor = primaryTextColor
        viewTextColor = primaryTextColor
    }

    /**
     * The colours are re-applied after super.onRestoreInstanceState, so the theme values are the
     * last ones set on the view after a restore. A change to the init colours has to be mirrored
     * here.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)

        val iconColor =
            ColourAttributeUtil.resolveColorStateList(context, android.R.attr.textColorSecondary).defaultColor
        leftActionIconColor = iconColor
        menuItemIconColor = iconColor
        hintTextColor = iconColor

        val bgColor = MaterialColors.getColor(context, R.attr.colorSurfaceContainerHighest, Color.BLACK)
        setBackgroundColor(bgColor)

        val primaryTextColor =
            ColourAttributeUtil.resolveColorStateList(context, android.R.attr.textColorPrimary).defaultColor
        suggestionsTextColor = primaryTextColor
        viewTextColor = primaryTextColor
    }
}
