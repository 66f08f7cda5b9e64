/*
 * Builds one agent row for the agency section and appends it to the given container. It inflates
 * the row layout detached, then fills in the avatar, the name and the contact action. The avatar
 * is loaded only for listings that pass isDepth. The header becomes a profile link only when the
 * agent has a urlSlug. The contact line is drawn through DetailRowHolder.addDetail in either an
 * active or a disabled style, and clicks go to the ListingDetailsActionsListener with this agent
 * and the listing.
 */
package nz.co.fenrevel.property.feature.listingdetails.section

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import nz.co.fenrevel.property.feature.base.util.GlideApp
import nz.co.fenrevel.property.feature.base.util.isDepth
import nz.co.fenrevel.property.feature.base.util.setGone
import nz.co.fenrevel.property.feature.base.util.setVisible
import nz.co.fenrevel.property.feature.listingdetails.R
import nz.co.fenrevel.property.feature.listingdetails.listener.ListingDetailsActionsListener
import nz.co.fenrevel.wrapper.model.Agent
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.AvatarView

/**
 * For each row in agency section
 */
fun Agent.addRow(
    context: Context,
    listing: Listing,
    actionsListener: ListingDetailsActionsListener,
    containerView: ViewGroup
) {
    // Inflated with attachToRoot false so the container's layout params apply, while the view is
    // added only once, at the end of the function.
    val view =
        LayoutInflater.from(context).inflate(R.layout.cell_listing_details_agent_row_with_actions, containerView, false)
    (view as ViewGroup).apply {

        //photo
        findViewById<AvatarView>(R.id.avatarView)?.run {
            if (listing.isDepth()) {
                setVisible()
                avatarImageView.setVisible()
                setAvatarIconSize(R.dimen.branding_agent_photo_height)
                GlideApp.with(context)
                    .load(photo)
                    .placeholder(R.drawable.ic_agent_avatar_placeholder)
                    .apply(RequestOptions.circleCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(avatarImageView)
            } else {
                // Other listings hide the whole avatar view, so no image request is made for them.
                setGone()
            }
        }
        // agent full name
        findViewById<TextView>(R.id.labelTextView).text = fullName
        // agency detail
        if (!urlSlug.isNullOrEmpty()) {
            // Without a urlSlug the header gets no click listener and the sub label keeps the
            // visibility set in the layout, so only agents with a slug link to a profile.
            findViewById<ConstraintLayout>(R.id.headerContainer).setOnClickListener {
                actionsListener.onAgentProfileClicked(this@addRow, listing)
            }
            findViewById<TextView>(R.id.subLabelTextView).visibility = View.VISIBLE
        }

        //contact agent
        // get the mobile number if exists, fall back to office number
        val agentContactDetailsNumber = listOfNotNull(mobilePhoneNumber, officePhoneNumber)
            .firstOrNull { it.isNotBlank() }

        data class ContactRow(
            @StringRes val text: Int,
            @ColorRes val textTintColor: Int = Color.WHITE,
            @ColorRes val iconTintColor: Int = R.color.listing_icon_tint_color,
            val clickListener: View.OnClickListener? = null
        )

        // The number prefers mobile over office and skips null or blank values: mobile " " and
        // office "09 555" gives "09 555", and both blank gives null, which picks the disabled row
        // below with no click listener.
        val contactRow = if (agentContactDetailsNumber == null)
        //Can't contact due to missing contact number
            ContactRow(
                R.string.agent_section_contact_agent_no_number,
                R.color.listing_icon_disabled_tint_color,
                R.color.listing_icon_disabled_tint_color
            )
        else
            ContactRow(
                R.string.agent_section_contact_agent,
                clickListener = View.OnClickListener {
                    actionsListener.onContactAgentClicked(this@addRow, agentContactDetailsNumber, listing)
                }
            )
        // The icon tint, text tint and click listener come from contactRow, so this one call draws
        // both the active and the disabled contact line.
        DetailRowHolder.addDetail(
            false, context, this,
            context.getString(contactRow.text),
            null,
            R.drawable.tg_devices_smartphone,
            contactRow.iconTintColor, contactRow.textTintColor,
            -1,
            contactRow.clickListener
        )
    }
    // Added after every child is set up, so the row appears in the container fully populated.
    containerView.addView(view)
}
