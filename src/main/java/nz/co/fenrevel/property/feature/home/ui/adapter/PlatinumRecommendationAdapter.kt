/*
 * A RecyclerView adapter that shows a fixed list of listings as cards. Each card has a photo,
 * bedroom, bathroom and suburb counters, and an agency strip with branding colours, a logo and an
 * agent or member name. onCreateViewHolder inflates the item layout and gives each holder the
 * shared onClick callback. onBindViewHolder passes the listing at the bound position to
 * bindListing, which hands each part of the card to a private helper. Holders are reused for other
 * listings, so every helper sets visibility both ways rather than only hiding.
 */
package nz.co.fenrevel.property.feature.home.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.common.util.PhotoSizeUtil
import nz.co.fenrevel.property.feature.base.util.GlideApp
import nz.co.fenrevel.property.feature.base.util.brandingLogoUrl
import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.home.util.agencyBackgroundColor
import nz.co.fenrevel.property.feature.home.util.agencyTextColor
import nz.co.fenrevel.wrapper.model.Agent
import nz.co.fenrevel.wrapper.model.Branding
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Member

/**
 * The adapter only reads recommendedListings and has no notify calls, so its size and order must
 * stay fixed while the adapter is attached.
 */
class PlatinumRecommendationAdapter(
    private val recommendedListings: List<Listing>,
    private val onClick: (Listing) -> Unit
) : RecyclerView.Adapter<PlatinumRecommendationAdapter.PlatinumRecommendationHolder>() {

    /**
     * Views are looked up once when the holder is created and reused for every listing bound to
     * it; context supplies resources and the Glide request scope.
     */
    class PlatinumRecommendationHolder(
        private val context: Context,
        private val view: View,
        private val onClick: (Listing) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private var currentListing: Listing? = null

        private val propertyImageView: ImageView =
            view.findViewById(R.id.platinum_recommendation_item_main_photo)
        private val bedroomsCounterIcon: ImageView =
            view.findViewById(R.id.platinum_recommendation_item_bedrooms_icon)
        private val bedroomsCounterTextView: TextView =
            view.findViewById(R.id.platinum_recommendation_item_bedrooms_text)
        private val bathroomsCounterIcon: ImageView =
            view.findViewById(R.id.platinum_recommendation_item_bathrooms_icon)
        private val bathroomsCounterTextView: TextView =
            view.findViewById(R.id.platinum_recommendation_item_bathrooms_text)
        private val locationCounterIcon: ImageView =
            view.findViewById(R.id.platinum_recommendation_item_location_icon)
        private val locationCounterTextView: TextView =
            view.findViewById(R.id.platinum_recommendation_item_location_text)
        private val agentDetailsContainer: ConstraintLayout =
            view.findViewById(R.id.platinum_recommendation_item_agent_container)
        private val agentNameTextView: TextView =
            view.findViewById(R.id.platinum_recommendation_item_agent_name)
        private val agentLogoImageView: ImageView =
            view.findViewById(R.id.platinum_recommendation_item_agent_logo)

        /**
         * Must run on every bind, because any view may still hold the state of the listing
         * previously bound to this holder.
         */
        fun bindListing(listing: Listing) {
            currentListing = listing

            bindPicture(listing.pictureHref, propertyImageView)
            bindListingDetailData(listing.bedrooms.toString(), bedroomsCounterIcon, bedroomsCounterTextView)
            bindListingDetailData(listing.bathrooms.toString(), bathroomsCounterIcon, bathroomsCounterTextView)
            bindListingDetailData(listing.suburb, locationCounterIcon, locationCounterTextView)

            // With no agency the whole strip is hidden; otherwise it is made visible again in case
            // an earlier listing hid it.
            if (listing.agency == null) {
                agentDetailsContainer.visibility = View.GONE
            } else {
                agentDetailsContainer.visibility = View.VISIBLE

                val branding = listing.agency.branding
                val brandingLogoUrl = listing.brandingLogoUrl()
                val agents: List<Agent> = listing.agency.agents

                bindAgentContainer(
                    branding,
                    brandingLogoUrl,
                    generateAgentName(agents, listing.member, listing.seller),
                )
            }

            // The listener is replaced on each bind so a tap reports the listing shown now, not
            // the one first bound to this reused view.
            view.setOnClickListener { onClick(listing) }
        }

        /**
         * Converts the image width dimension to pixels, asks PhotoSizeUtil for the matching size
         * string, then has Glide load the rewritten URL into the view.
         */
        private fun bindPicture(pictureHref: String?, propertyImageView: ImageView) {
            val sizeForWidth = PhotoSizeUtil.getSizeForWidth(
                context.resources.getDimensionPixelSize(R.dimen.platinum_recommendation_image_width)
            )

            // Swap the size segment of the picture URL for one suited to the image width
            GlideApp.with(context)
                .load(pictureHref?.replace("gv", sizeForWidth))
                .into(propertyImageView)
        }

        /**
         * Picks the label in priority order: non-null agent full names, then the first non-blank
         * nickname of member and then seller, else null. For example, agents "Ann Lee" and one
         * with no name give "Ann Lee"; no agents, member nickname "  " and seller "kiwi" give
         * "kiwi".
         */
        private fun generateAgentName(agents: List<Agent>, member: Member?, seller: Member?): String? {
            val agentNames = agents
                .mapNotNull { it.fullName }

            val notNullOrEmptyMemberName = listOf(
                member?.nickname,
                seller?.nickname
            ).firstOrNull { !it.isNullOrBlank() }

            return when {
                // With two named agents this yields "Ann Lee & Bo Chan"; limit 2 and an empty
                // truncated marker stop any ellipsis text being added.
                agentNames.isNotEmpty() -> agentNames.joinToString(" & ", limit = 2, truncated = "")
                !notNullOrEmptyMemberName.isNullOrEmpty() -> notNullOrEmptyMemberName
                else -> null
            }
        }

        /**
         * Colours come from the branding helpers with this context; a null or empty name falls
         * back to the "Private listing" label.
         */
        private fun bindAgentContainer(branding: Branding, brandingLogoUrl: String?, agentName: String?) {
            agentDetailsContainer.setBackgroundColor(branding.agencyBackgroundColor(context))
            agentNameTextView.text = if (agentName.isNullOrEmpty()) "Private listing" else agentName
            agentNameTextView.setTextColor(branding.agencyTextColor(context))

            // The logo view is hidden when there is no URL, so a logo loaded for an earlier
            // listing in this holder does not stay on screen.
            if (!brandingLogoUrl.isNullOrEmpty()) {
                GlideApp.with(context)
                    .load(brandingLogoUrl)
                    .into(agentLogoImageView)

                agentLogoImageView.visibility = View.VISIBLE
            } else {
                agentLogoImageView.visibility = View.GONE
            }
        }

        /**
         * Null or empty text hides both the icon and its label together, so a counter never shows
         * an icon without a value.
         */
        private fun bindListingDetailData(textToShow: String?, iconView: ImageView, textView: TextView) {
            if (!textToShow.isNullOrEmpty()) {
                iconView.visibility = View.VISIBLE
                textView.visibility = View.VISIBLE
                textView.text = textToShow
            } else {
                iconView.visibility = View.GONE
                textView.visibility = View.GONE
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view itself; parent.context lets
     * the holder resolve the parent's resources.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlatinumRecommendationHolder =
        PlatinumRecommendationHolder(
            parent.context,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.platinum_recommendation_item, parent, false),
            onClick,
        )

    /**
     * position indexes recommendedListings directly, matching the count reported by getItemCount.
     */
    override fun onBindViewHolder(holder: PlatinumRecommendationHolder, position: Int) =
        holder.bindListing(recommendedListings.get(position))

    override fun getItemCount(): Int = recommendedListings.size
}
