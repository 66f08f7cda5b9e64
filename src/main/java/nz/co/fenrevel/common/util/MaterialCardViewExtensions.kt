package nz.co.fenrevel.common.util

import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.R

/**
 * This object contains functions that build on the functionality provided by [MaterialCardView], to allow for "cardcutting".
 */
@Instrumented
object MaterialCardViewExtensions {
    /**
     * Enables "cutcard" functionality on your [MaterialCardView] by applying
     * a [ShapeAppearanceModel] with a cut top right corner to the card's background.
     */
    fun MaterialCardView.cutCard() {
        // Starting from a fresh model resets the other corners to their defaults, so only the
        // top-right corner is cut.
        shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
            .setTopRightCorner(
                CornerFamily.CUT,
                resources.getDimension(R.dimen.search_stripe_cut)
            )
            .build()
    }

    /**
     * Enables or disables "cutcard" functionality on your [MaterialCardView]; when disabled,
     * a default [ShapeAppearanceModel] is applied to the card's background.
     *
     * @param enableCut determines if the [MaterialCardView]
     * is a cut card (true) or an average card (false)
     */
    fun MaterialCardView.toggleCardCut(enableCut: Boolean) {
        if (enableCut) {
            cutCard()
        } else {
            // Use MaterialCardView's default/"average" ShapeAppearanceModel
            shapeAppearanceModel = ShapeAppearanceModel()
        }
    }

    /**
     * Applies "cutcard" functionality on your [MaterialCardView] with the remaining corners rounded,
     * or if [enableCut] is false, resets all corners to be rounded.
     *
     * @param enableCut determines if the [MaterialCardView]
     * is a cut card (true) or an average card (false)
     */
    fun MaterialCardView.toggleCardCutWithRoundedCorners(enableCut: Boolean) {
        if (enableCut) {
            // The cut size is shared with cutCard(), so both cut styles match.
            val topRightCornerResolved = resources.getDimension(R.dimen.search_stripe_cut)
            shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                .setTopRightCorner(CornerFamily.CUT, topRightCornerResolved)
                .setTopLeftCorner(
                    CornerFamily.ROUNDED,
                    resources.getDimension(R.dimen.search_stripe_corner)
                )
                .setBottomLeftCorner(
                    CornerFamily.ROUNDED,
                    resources.getDimension(R.dimen.search_stripe_corner)
                )
                .setBottomRightCorner(
                    CornerFamily.ROUNDED,
                    resources.getDimension(R.dimen.search_stripe_corner)
                ).build()
        } else {
            // Round all corners on MaterialCardView and apply it to background
            shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                .setAllCorners(
                    CornerFamily.ROUNDED,
                    resources.getDimension(R.dimen.search_stripe_corner)
                ).build()
        }
    }
}
