/*
 * Renders one travel-time row in an Epoxy list. bind reads the TravelTime status to show a
 * spinner, a warning icon, or the formatted duration and distance. It then fills in the
 * destination's name and address and wires up the overflow button. That button opens a popup, and
 * MenuItemListener turns each choice into a call on the Callback given at construction. All views
 * are reached through the LayoutContainer extension properties at the end of the file, which
 * search the view stored by BaseEpoxyHolder, so they only work once Epoxy has bound the holder.
 */
package nz.co.fenrevel.property.feature.listingdetails.section.traveltimes

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.maps.model.TravelMode
import kotlinx.android.extensions.LayoutContainer

import java.util.concurrent.TimeUnit

import nz.co.fenrevel.property.feature.base.util.setVisibility
import nz.co.fenrevel.property.feature.base.util.TintUtil
import nz.co.fenrevel.property.feature.listingdetails.R
import nz.co.fenrevel.property.feature.listingdetails.data.TravelDestination
import nz.co.fenrevel.property.feature.listingdetails.data.TravelTime
import nz.co.fenrevel.property.feature.listingdetails.data.TravelTimeStatus

@SuppressLint("NonConstantResourceId")
internal abstract class TravelTimeModel(
    val travelTime: TravelTime,
    val mode: TravelMode,
    val callback: Callback
) : EpoxyModelWithHolder<TravelTimeModel.TravelTimeHolder>() {

    companion object {}

    override fun getDefaultLayout(): Int {
        return R.layout.row_travel_time_destination
    }

    /**
     * Every text and visibility is set again on each bind, so nothing left over from a previously
     * bound row survives.
     */
    override fun bind(holder: TravelTimeHolder) {
        super.bind(holder)

        val context = holder.itemView.context
        holder.moreImageView.setColorFilter(context.resources.getColor(R.color.icon_tint_color))

        TintUtil.tintImageView(holder.iconImageView, ContextCompat.getColor(context, R.color.icon_tint_color))

        when (travelTime.status) {
            TravelTimeStatus.ERROR -> showError(holder)
            TravelTimeStatus.LOADING -> showLoading(holder)
            TravelTimeStatus.LOADED -> showTravelTime(holder, travelTime)
        }

        val destination = travelTime.destination
        // The address is shown as secondary text unless it would only repeat the destination name
        val hasCustomName = !destination.customLabel.isNullOrBlank() || !destination.address.startsWith(destination.name)

        val primaryText = destination.customLabel ?: destination.name
        val secondaryText = if (hasCustomName) destination.address else null

        holder.primaryTextView.text = primaryText
        holder.setSecondaryText(secondaryText)
        // The item ids form the contract with MenuItemListener: 0 deletes, 1 renames and 2 shows
        // the route. Item 2 is added only when the travel time has travel data.
        holder.moreImageView.setOnClickListener {
            val menu = PopupMenu(context, holder.moreImageView)
            menu.menu.add(0, 1, 0, R.string.travel_times_rename)
            menu.menu.add(0, 0, 0, R.string.travel_times_delete)
            if (travelTime.hasTravelData()) {
                menu.menu.add(0, 2, 0, R.string.travel_time_show_route)
            }
            menu.show()

            menu.setOnMenuItemClickListener(MenuItemListener(destination, mode, callback))
        }
    }

    /**
     * Captures the destination and mode of the row that opened the menu. Unknown ids return false,
     * so the menu does not treat them as handled.
     */
    private class MenuItemListener(
        private val destination: TravelDestination,
        private val mode: TravelMode,
        private val callback: Callback
    ) : PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                0 -> {
                    callback.onRequestDeleteDestination(destination)
                    true
                }
                1 -> {
                    callback.onRequestRenameDestination(destination)
                    true
                }
                2 -> {
                    callback.onRequestShowRouteOnMap(destination, mode)
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * Receives the user's menu choices; the model only reports them and changes no destination
     * itself.
     */
    internal interface Callback {
        fun onRequestRenameDestination(destination: TravelDestination)
        fun onRequestDeleteDestination(destination: TravelDestination)
        fun onRequestShowRouteOnMap(destination: TravelDestination, mode: TravelMode)
    }

    /**
     * Adds nothing to BaseEpoxyHolder; its views come from the extension properties at the end of
     * the file.
     */
    class TravelTimeHolder : BaseEpoxyHolder()

    /**
     * The duration and distance views, which the loading and error states hide together.
     */
    fun TravelTimeHolder.timeViews() = listOf(
        durationTextView,
        distanceTextView
    )

    /**
     * Null or empty text hides the view rather than leaving a blank line.
     */
    fun TravelTimeHolder.setSecondaryText(text: String?) {
        if (!TextUtils.isEmpty(text)) {
            secondaryTextView.visibility = View.VISIBLE
            secondaryTextView.text = text
        } else {
            secondaryTextView.visibility = View.GONE
        }
    }

    /**
     * Shows the car icon with the progress bar while the status is LOADING.
     */
    fun showLoading(holder: TravelTimeHolder) {
        holder.iconImageView.setImageResource(R.drawable.ic_motors_car)
        holder.progressBar.visibility = VISIBLE

        for (view in holder.timeViews()) {
            view.visibility = GONE
        }
    }

    /**
     * Swaps in the warning icon and shows neither the spinner nor the times.
     */
    fun showError(holder: TravelTimeHolder) {
        holder.iconImageView.setImageResource(R.drawable.ic_circle_warning)
        holder.progressBar.visibility = GONE

        for (view in holder.timeViews()) {
            view.visibility = GONE
        }
    }

    fun showTravelTime(holder: TravelTimeHolder, time: TravelTime) {
        val context = holder.itemView.context
        holder.iconImageView.setImageResource(R.drawable.ic_motors_car)

        val hourInSeconds = TimeUnit.HOURS.toSeconds(1)
        val minuteInSeconds = TimeUnit.MINUTES.toSeconds(1)

        // Only durations strictly over an hour use the hour format, so exactly 3600 s shows as 60
        // minutes. A value of -1 or below falls through to the unknown text.
        val durationText = if (time.durationInSeconds > hourInSeconds) {
            context.getString(R.string.travel_times_time_hour, time.durationInSeconds / hourInSeconds, (time.durationInSeconds % hourInSeconds) / minuteInSeconds)
        } else if (time.durationInSeconds > -1) {
            context.getString(R.string.travel_times_time_min, (time.durationInSeconds / minuteInSeconds))
        } else {
            context.getString(R.string.unknown)
        }

        // A negative distance gives no distance text. 999 m stays in meters, while 1000 m and
        // above are divided by 1000 for the larger unit.
        val distanceText = if (time.distanceInMeters > -1) {
            if (time.distanceInMeters < 1000) {
                context.getString(R.string.travel_times_distance_meters, time.distanceInMeters)
            } else {
                context.getString(R.string.travel_times_distance, time.distanceInMeters / 1000)
            }
        } else {
            null
        }

        // Both views are made visible first and each is hidden again below if its text is blank,
        // so neither stays hidden from an earlier loading or error bind.
        holder.timeViews().setVisibility(View.VISIBLE)

        holder.progressBar.visibility = GONE
        holder.durationTextView.text = durationText
        holder.durationTextView.visibility = if (durationText.isBlank()) GONE else VISIBLE

        holder.distanceTextView.text = distanceText
        holder.distanceTextView.visibility = if (distanceText.isNullOrBlank()) GONE else VISIBLE
    }
}

// The row's views, looked up by id.
private val LayoutContainer.iconImageView: ImageView
    get() = containerView!!.findViewById(R.id.iconImageView)
/**
 * These getters call findViewById on every access, as nothing is cached. Reading one before
 * bindView fails because itemView is still unset.
 */
private val LayoutContainer.moreImageView: ImageView
    get() = containerView!!.findViewById(R.id.moreImageView)
private val LayoutContainer.primaryTextView: TextView
    get() = containerView!!.findViewById(R.id.primaryTextView)
private val LayoutContainer.secondaryTextView: TextView
    get() = containerView!!.findViewById(R.id.secondaryTextView)
private val LayoutContainer.durationTextView: TextView
    get() = containerView!!.findViewById(R.id.durationTextView)
private val LayoutContainer.distanceTextView: TextView
    get() = containerView!!.findViewById(R.id.distanceTextView)
private val LayoutContainer.progressBar: ProgressBar
    get() = containerView!!.findViewById(R.id.progressBar)
