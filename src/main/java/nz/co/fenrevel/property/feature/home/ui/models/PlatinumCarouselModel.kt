/*
 * A row that shows recommended listings through a PlatinumRecommendationAdapter, or hides its
 * title and list when there are none. Listing taps go to the onClick lambda, not to clickListener,
 * and the row's own click is cleared.
 */
package nz.co.fenrevel.property.feature.home.ui.models

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.home.ui.BaseEpoxyHolder
import nz.co.fenrevel.property.feature.home.ui.adapter.PlatinumRecommendationAdapter
import nz.co.fenrevel.wrapper.model.Listing

/**
 * recommendations is a var that is read in bind, so reassigning it takes effect only on the next
 * bind.
 */
internal abstract class PlatinumCarouselModel(
    @JvmField var recommendations: List<Listing>,
    @JvmField val onClick: (Listing) -> Unit
) : ClickableEpoxyModel<PlatinumCarouselModel.PlatinumCarouselHolder, Event>() {

    override fun getDefaultLayout(): Int = R.layout.property_platinum_carrousel_container

    override fun bind(holder: PlatinumCarouselHolder) {
        super.bind(holder)

        holder.itemView.setOnClickListener(null)
        val recyclerView = holder.containerView.findViewById<RecyclerView>(R.id.recyclerview)

        // When the list is empty, both views are set to GONE and any adapter left from an earlier
        // bind stays attached but hidden.
        if (recommendations.isNotEmpty()) {
            holder.containerView.findViewById<TextView>(R.id.titleTextView).visibility = VISIBLE
            holder.containerView.findViewById<RecyclerView>(R.id.recyclerview).visibility = VISIBLE

            // A new adapter is created on every bind, built from the current list and the onClick
            // lambda.
            val adapter = PlatinumRecommendationAdapter(recommendations, onClick)
            recyclerView.adapter = adapter
        } else {
            holder.containerView.findViewById<TextView>(R.id.titleTextView).visibility = GONE
            holder.containerView.findViewById<RecyclerView>(R.id.recyclerview).visibility = GONE
        }
    }

    /**
     * This row sends no analytics event of its own.
     */
    override val analyticsEvent: Event? = null

    class PlatinumCarouselHolder : BaseEpoxyHolder()
}
