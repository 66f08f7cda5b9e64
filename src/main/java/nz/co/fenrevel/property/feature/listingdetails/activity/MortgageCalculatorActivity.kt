/*
 * Shows the mortgage sponsor's calculator page in a WebViewFragment titled with the
 * mortgage_calculator string. The sponsor arrives as a Parcelable extra set by start. The activity
 * sets no layout of its own and places the fragment straight into android.R.id.content, and it
 * does no injection.
 */
package nz.co.fenrevel.property.feature.listingdetails.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import nz.co.fenrevel.property.feature.base.ui.fragment.WebViewFragment
import nz.co.fenrevel.property.feature.listingdetails.R
import nz.co.fenrevel.wrapper.model.response.SponsorResponse

/**
 * The mortgage sponsor's repayment calculator, its web page in the app's web view.
 */
class MortgageCalculatorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            val sponsor = intent.getParcelableExtra<SponsorResponse>(EXTRA_SPONSOR)
            val fragment = WebViewFragment.newInstance(
                getString(R.string.mortgage_calculator),
                sponsor?.webPageUrl,
                true,
                ContextCompat.getColor(this, R.color.white)
            )
            // Added only on first creation, so recreation keeps the restored fragment instead of
            // adding a second one.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        private const val EXTRA_SPONSOR = "sponsor"

        @JvmStatic
        fun start(context: Context, sponsor: SponsorResponse) {
            context.startActivity(Intent(context, MortgageCalculatorActivity::class.java).putExtra(EXTRA_SPONSOR, sponsor))
        }
    }
}
