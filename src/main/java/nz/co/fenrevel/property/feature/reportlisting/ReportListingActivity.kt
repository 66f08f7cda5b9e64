/*
 * Hosts ReportListingFragment for one listing, whose id is passed to start and carried in the
 * Intent extras. This activity builds the Dagger component, and the fragment later reads that
 * component back through the activity instead of building its own.
 */
package nz.co.fenrevel.property.feature.reportlisting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.property.feature.base.ui.BaseDaggerActivity
import nz.co.fenrevel.property.feature.reportlisting.di.ReportListingComponent
import nz.co.fenrevel.property.feature.reportlisting.di.ReportListingComponentHelper

class ReportListingActivity : BaseDaggerActivity() {

    companion object {
        private const val LISTING_ID = "listing_id"

        fun start(context: Context, listingId: String) {
            val intent = Intent(context, ReportListingActivity::class.java)
            // If this activity is already on top, the existing instance is reused rather than a
            // second one being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra(LISTING_ID, listingId)
            context.startActivity(intent)
        }
    }

    override fun createComponent(): ReportListingComponent = ReportListingComponentHelper.create().build()

    override fun inject(component: DaggerComponent?) {
        (component as? ReportListingComponent)?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_report_listing)

        // After recreation the fragment manager restores the existing fragment, so one is added
        // only on a fresh launch.
        if (savedInstanceState == null) {
            val listingId = intent.getStringExtra(LISTING_ID)
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                ReportListingFragment.newInstance(listingId = requireNotNull(listingId))
            ).commitNow()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the Up arrow is handled here, and it closes the screen. Any other item returns
        // false.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return false
    }
}
