/*
 * Builds a map overlay that inflates view_map_legend and switches between a disclaimer ("about
 * data") state and a legend state by toggling the visibility of three groups of child views. Taps
 * on the container and the legend entries go to onLegendClickListener, tagged with a ClickOrigin.
 * closeLegend animates a return to the disclaimer state and removes the legend views from the
 * layout. Across configuration changes, SavedState stores the current state as an Int derived from
 * the data icon's visibility, and restoring it replays the matching show method.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.widget

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import nz.co.fenrevel.property.feature.base.util.ContextUtil
import nz.co.fenrevel.property.feature.insightsmap.R
import nz.co.fenrevel.property.feature.insightsmap.di.InsightsMapComponent

class MapLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each array is filled once in init; moreTextView and divider2 are in both legendViews and
     * moreViews, so the later moreViews pass decides their final visibility.
     */
    private lateinit var disclaimerViews: Array<View>
    private lateinit var legendViews: Array<View>
    private lateinit var moreViews: Array<View>

    var onLegendClickListener: OnLegendClickListener? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        ContextUtil.layoutInflater(context).inflate(R.layout.view_map_legend, this, true)

        // requireNoNulls throws IllegalArgumentException if any lookup returns null, so a layout
        // missing one of these ids fails at construction.
        disclaimerViews = arrayOf(
            findViewById<ImageView>(R.id.infoImageView),
            findViewById<TextView>(R.id.disclaimerBadgeTextView),
            findViewById<ImageView>(R.id.dataIconImageView)
        ).requireNoNulls()

        legendViews = arrayOf(
            findViewById<TextView>(R.id.recentSaleTextView),
            findViewById<ImageView>(R.id.soldKeyImageView),
            findViewById<ImageView>(R.id.estimateKeyImageView),
            findViewById<TextView>(R.id.estimateTextView),
            findViewById<View>(R.id.divider1),
            findViewById<View>(R.id.divider2),
            findViewById<TextView>(R.id.moreTextView),
            findViewById<ImageButton>(R.id.closeButton)
        ).requireNoNulls()

        moreViews = arrayOf(
            findViewById<TextView>(R.id.moreTextView),
            findViewById<View>(R.id.divider2)
        ).requireNoNulls()

        // The background is set before the edit-mode return so layout previews show it; in edit
        // mode injection, click listeners and the initial disclaimer state are skipped, leaving
        // the visibilities from the XML.
        setBackgroundResource(R.drawable.map_legend_background)
        if (isInEditMode) {
            return
        }

        BasePropertyApplication.getInstance().createSubComponent(InsightsMapComponent::class.java).inject(this)

        // dataIconImageView belongs to disclaimerViews, so a visible icon means the disclaimer
        // state and the tap reports ABOUT; otherwise it reports LEGEND.
        findViewById<ConstraintLayout>(R.id.constraintLayout).setOnClickListener {
            if (findViewById<ImageView>(R.id.dataIconImageView).visibility == View.VISIBLE) {
                onLegendClickListener?.onLegendClicked(ClickOrigin.ABOUT)
            } else {
                onLegendClickListener?.onLegendClicked(ClickOrigin.LEGEND)
            }
        }

        findViewById<TextView>(R.id.recentSaleTextView).setOnClickListener {
            onLegendClickListener?.onLegendClicked(ClickOrigin.RECENT)
        }

        findViewById<TextView>(R.id.estimateTextView).setOnClickListener {
            onLegendClickListener?.onLegendClicked(ClickOrigin.ESTIMATE)
        }

        findViewById<TextView>(R.id.moreTextView).setOnClickListener {
            onLegendClickListener?.onLegendClicked(ClickOrigin.MORE)
        }

        findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            onLegendClickListener?.onLegendClicked(ClickOrigin.CLOSE)
        }

        // The static icon is shown first; showLegend swaps in the animated drawable that
        // closeLegend later starts.
        findViewById<ImageView>(R.id.dataIconImageView).setImageResource(R.drawable.ic_datakey_icon_alt)

        // The view always starts in the disclaimer state.
        showDisclaimerViews()
    }

    fun showLegend() {
        findViewById<ImageView>(R.id.dataIconImageView).setImageResource(R.drawable.map_legend_data_key_anim)

        showLegendViews()
    }

    private fun showLegendViews() {
        legendViews.forEach { it.visibility = View.VISIBLE }
        disclaimerViews.forEach { it.visibility = View.GONE }

        // This must run after the legendViews pass: on a compact configuration it hides
        // moreTextView and divider2 again, even though that pass just made them visible.
        val moreVisibility = if (resources.getBoolean(R.bool.map_legend_compact)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        moreViews.forEach { it.visibility = moreVisibility }
    }

    private fun showDisclaimerViews() {
        disclaimerViews.forEach { it.visibility = View.VISIBLE }
        legendViews.forEach { it.visibility = View.GONE }
    }

    /**
     * beginDelayedTransition has to be called before the visibility change and the removals so
     * that Fade and ChangeBounds animate them over 250 ms.
     */
    fun closeLegend() {
        val set = TransitionSet().apply {
            duration = 250
            interpolator = DecelerateInterpolator()
            addTransition(Fade())
            addTransition(ChangeBounds())
        }
        TransitionManager.beginDelayedTransition(this, set)

        disclaimerViews.forEach { it.visibility = View.VISIBLE }

        // The legend views are detached from constraintLayout rather than hidden; the array still
        // holds them.
        legendViews.forEach { view: View ->
            findViewById<ConstraintLayout>(R.id.constraintLayout).removeView(view)
        }

        (findViewById<ImageView>(R.id.dataIconImageView).drawable as? Animatable)?.start()
    }

    /**
     * A GONE data icon is saved as LEGEND (0); VISIBLE or INVISIBLE is saved as ABOUT_DATA (1).
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState!!)
        // Save any values that are of interest
        if (findViewById<ImageView>(R.id.dataIconImageView).visibility == View.GONE) {
            savedState.mapLegendState = MapLegendState.LEGEND.value
        } else {
            savedState.mapLegendState = MapLegendState.ABOUT_DATA.value
        }
        return savedState
    }

    /**
     * Any state that is not a SavedState goes to the superclass unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)

        val mapLegendState = MapLegendState.fromValue(state.mapLegendState)

        // Restoring LEGEND runs showLegend, which also swaps the icon to the animated drawable.
        when (mapLegendState) {
            MapLegendState.ABOUT_DATA -> {
                showDisclaimerViews()
            }
            MapLegendState.LEGEND -> showLegend()
            else -> {
            }
        }
    }

    companion object {
        enum class ClickOrigin {
            RECENT,
            ESTIMATE,
            MORE,
            LEGEND,
            CLOSE,
            ABOUT
        }

        interface OnLegendClickListener {
            fun onLegendClicked(origin: ClickOrigin)
        }

        /**
         * These Int values are what is written to the parcel, so changing them changes how saved
         * states read back.
         */
        private enum class MapLegendState(val value: Int) {
            LEGEND(0),
            ABOUT_DATA(1);

            companion object {
                /**
                 * Unknown values fall back to LEGEND: 1 gives ABOUT_DATA, while 5 gives LEGEND.
                 */
                fun fromValue(value: Int) = MapLegendState.values().find { it.value == value } ?: LEGEND
            }
        }
    }

    class SavedState : BaseSavedState {
        /**
         * Defaults to LEGEND's value until onSaveInstanceState overwrites it.
         */
        var mapLegendState = MapLegendState.LEGEND.value
        constructor(superState: Parcelable) : super(superState)

        /**
         * Reads the Int after the superclass fields, in the same order writeToParcel writes them.
         */
        private constructor(parcel: Parcel) : super(parcel) {
            // Get values
            mapLegendState = parcel.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(mapLegendState)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
