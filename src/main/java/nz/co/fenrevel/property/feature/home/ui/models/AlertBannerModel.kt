/*
 * An Epoxy model for an alert banner card. It holds a fixed title, subtitle and detailsUrl from
 * its constructor and uses the alert_banner layout. Each click is tracked as
 * Event.Home.AlertBannerClicked through the analyticsEvent contract of ClickableEpoxyModel.
 */
package nz.co.fenrevel.property.feature.home.ui.models

import android.widget.TextView
import kotlinx.android.extensions.LayoutContainer

import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.home.ui.BaseEpoxyHolder

abstract class AlertBannerModel(
    val title: String,
    val subtitle: String,
    val detailsUrl: String
) : ClickableEpoxyModel<AlertBannerModel.AlertBannerModelHolder, Event>() {
    override fun getDefaultLayout(): Int = R.layout.alert_banner

    override val analyticsEvent: Event
        get() = Event.Home.AlertBannerClicked

    /**
     * Fills both text views and routes taps on the whole item to clickListener with this model;
     * while clickListener is null, taps do nothing.
     */
    override fun bind(holder: AlertBannerModelHolder) {
        super.bind(holder)
        holder.itemView.setOnClickListener(null)
        holder.itemView.setOnClickListener { clickListener?.onModelClicked(this) }
        holder.titleTextView.text = title
        holder.subtitleTextView.text = subtitle
    }

    class AlertBannerModelHolder : BaseEpoxyHolder()
}

// The views, looked up by id.
private val LayoutContainer.titleTextView: TextView
    get() = containerView!!.findViewById(R.id.titleTextView)
/**
 * containerView!! throws if the holder has no container view yet.
 */
private val LayoutContainer.subtitleTextView: TextView
    get() = containerView!!.findViewById(R.id.subtitleTextView)
