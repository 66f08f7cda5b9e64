/*
 * Builds the member contact block for a listing and appends it to this ViewGroup. It inflates the
 * agent row layout and sets the member's avatar and nickname. It adds a contact row only when a
 * phone number exists, and always adds a link to the advertiser's other listings. Both action rows
 * go through DetailRowHolder.addDetail and forward clicks to the ListingDetailsActionsListener.
 * memberPhotoUrl filters the profile photo before Glide loads it, and a missing or filtered photo
 * leads to a cleared avatar image.
 */
package nz.co.fenrevel.property.feature.listingdetails.section

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import nz.co.fenrevel.common.util.MetricUtil
import nz.co.fenrevel.property.feature.base.util.GlideApp
import nz.co.fenrevel.property.feature.base.util.setVisible
import nz.co.fenrevel.property.feature.listingdetails.R
import nz.co.fenrevel.property.feature.listingdetails.listener.ListingDetailsActionsListener
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.SimpleMemberProfile
import nz.norbenex.AvatarView

/**
 * Adds a row with the listing member's details and contact actions to this container
 */
@Suppress("NestedLambdaShadowedImplicitParameter")
fun ViewGroup.addMemberContactRow(listing: Listing, actionsListener: ListingDetailsActionsListener) {
    val contactDetails = listing.contactDetails
    val view = LayoutInflater.from(context)
        .inflate(R.layout.cell_listing_details_agent_row_with_actions, this, false) as ViewGroup

    val member = listing.member
    val seller = listing.seller

    //1. User Photo
    view.findViewById<AvatarView>(R.id.avatarView).apply {
        // The avatar gets the member id and nickname, a 48dp size converted to pixels and a text
        // size of 22.
        this.member = AvatarView.MemberDetails(member.memberId.toInt(), member.nickname)
        val avatarIconSizePixel = MetricUtil.convertDpToPixel(48.0f, context)
        avatarIconSize = avatarIconSizePixel
        val smallAgentPhotoTextSize = 22.0f
        avatarTextSize = smallAgentPhotoTextSize
        setVisible()
        avatarImageView.setVisible()
        @Suppress("SENSELESS_COMPARISON") // Java interop nullability
        GlideApp
            .with(context)
            .load(listing.memberProfile?.memberPhotoUrl())
            .apply(RequestOptions.circleCropTransform())
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Drawable> {
                // A null model, as returned by memberPhotoUrl for a filtered or missing photo,
                // ends up here. avatarImage is cleared, and returning false lets Glide carry on
                // with its usual failure handling on the target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    avatarImage = null
                    return false
                }
                // Returning false leaves Glide to place the drawable on the target with the cross
                // fade.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean = false
            })
            .into(this.avatarImageView)
    }

    //2. User Nickname
    view.findViewById<TextView>(R.id.labelTextView).text = member.nickname

    //3. Contact Member
    val bestContactTime = contactDetails?.getBestContactTime()
    // The mobile number is tried before the landline and blank values are skipped. With no number,
    // the contact row is left out, while the other listings row is still added. bestContactTime
    // may be null and is passed to the format string as it is.
    listOfNotNull(
        contactDetails?.getMobilePhoneNumber(),
        contactDetails?.getPhoneNumber()
    ).firstOrNull { it.isNotBlank() }
        ?.let { phoneNumber ->
        DetailRowHolder.addDetail(
            context,
            view,
            context.getString(R.string.agent_section_contact_advertiser),
            context.getString(R.string.best_contact_time, bestContactTime),
            R.drawable.tg_devices_smartphone,
            R.color.listing_icon_tint_color,
            View.OnClickListener {
                listOf(member, seller)
                    .firstOrNull()
                    ?.also { actionsListener.onContactMemberClicked(it, phoneNumber, listing) }
            }
        )
    }
    // 4. Advertiser's other listings
    addMemberActions(context, view, listing, actionsListener)

    // Appended only after the contact row and the other listings row are in place.
    addView(view)
}

/**
 * Returns the photo URL unless it contains one of the listed markers, in which case it returns
 * null so Glide loads nothing. A null photo also gives null.
 */
private fun SimpleMemberProfile.memberPhotoUrl(): String? {
    return photo
        ?.let {
            if (listOf("kiwi130", "kev_no_profile_image").none { member -> it.contains(member) }) it
            else null
        }
}

private fun addMemberActions(
    viewContext: Context,
    viewContainer: ViewGroup,
    listing: Listing,
    actionsListener: ListingDetailsActionsListener
) {
    // Added for every listing whatever its contact details. Its click hands the listing to
    // onAdvertisersOtherListingsClicked.
    DetailRowHolder.addDetail(
        viewContext, viewContainer,
        viewContext.getString(R.string.advertiser_other_listings),
        null,
        R.drawable.tg_edit_bullet_list,
        R.color.listing_icon_tint_color,
        View.OnClickListener { actionsListener.onAdvertisersOtherListingsClicked(listing) }
    )
}
