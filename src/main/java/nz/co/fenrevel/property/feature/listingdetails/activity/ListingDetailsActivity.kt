/*
 * Opens the details of one listing. start or startForResult builds the intent, and onCreate reads
 * it back into a ListingDetailsFragmentArgumentsBuilder and adds the fragment on first creation.
 * Activity results are forwarded to that fragment. The listing id is the only required extra: the
 * photo index defaults to 0 and the referring search query id is optional.
 */
package nz.co.fenrevel.property.feature.listingdetails.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.property.feature.base.ui.BaseDaggerActivity
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementLogger
import nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragmentArgumentsBuilder
import nz.co.fenrevel.property.feature.listingdetails.R
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponent
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponentHelper

/**
 * Hosts the [nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragment] of one listing;
 * its component is shared with the fragment and the sections.
 */
class ListingDetailsActivity : BaseDaggerActivity() {

    /**
     * Read in onCreate, so injection must already have happened by then, or the lateinit access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var userEngagementLogger: UserEngagementLogger

    override fun createComponent(): DaggerComponent = ListingDetailsComponentHelper.create()

    override fun inject(component: DaggerComponent?) {
        (component as? ListingDetailsComponent)?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_listing_details)

        // After recreation the fragment manager restores the fragment, and the screen view was
        // logged already.
        if (savedInstanceState == null) {
            // requireNotNull throws IllegalArgumentException when the id is missing, so the screen
            // fails at once instead of building a fragment with no listing.
            val listingId = requireNotNull(intent.getStringExtra(EXTRA_LISTING_ID))
            val builder = ListingDetailsFragmentArgumentsBuilder(listingId, intent.getIntExtra(EXTRA_SELECTED_PHOTO_INDEX, 0))
            // start writes a null extra when it has no query id; getStringExtra then returns null
            // and the setter is skipped.
            intent.getStringExtra(EXTRA_REFERRING_SEARCH_QUERY_ID)?.let { builder.setReferringSearchQueryId(it) }
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, builder.buildFragment())
                .commit()
            userEngagementLogger.logScreenView()
        }
    }

    // The fragment starts sign-in from this activity (SessionUtil), so its result comes here: the fragment resumes the action
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // findFragmentById returns the fragment now in the container. It returns null before one
        // is added, and then nothing is forwarded.
        supportFragmentManager.findFragmentById(R.id.container)?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val EXTRA_LISTING_ID = "listing_id"
        private const val EXTRA_REFERRING_SEARCH_QUERY_ID = "referring_search_query_id"
        private const val EXTRA_SELECTED_PHOTO_INDEX = "selected_photo_index"

        /**
         * Both entry points use this helper, so they always agree on the key for the id.
         */
        private fun intent(activity: Activity, listingId: String) =
            Intent(activity, ListingDetailsActivity::class.java).putExtra(EXTRA_LISTING_ID, listingId)

        @JvmStatic
        fun start(
            activity: Activity,
            listingId: String,
            referringSearchQueryId: String?,
            selectedPhotoIndex: Int,
            clearTop: Boolean
        ) {
            val intent = intent(activity, listingId)
                .putExtra(EXTRA_REFERRING_SEARCH_QUERY_ID, referringSearchQueryId)
                .putExtra(EXTRA_SELECTED_PHOTO_INDEX, selectedPhotoIndex)
            // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing
            // ListingDetailsActivity in the task instead of stacking a new one on top.
            if (clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startForResult(activity: Activity, listingId: String, requestCode: Int) {
            // Only the listing id is sent, so the fragment opens at photo 0 with no referring
            // query.
            activity.startActivityForResult(intent(activity, listingId), requestCode)
        }
    }
}
