/*
 * Shows estimate information by adding the estimate info fragment into a container on first
 * creation, choosing where it scrolls from the launching URI. A scrollto query parameter equal to
 * disclaimer selects the disclaimer position; any other value, a missing parameter or no data URI
 * selects the default. Its component and injection come from the same insights details
 * subcomponent type as the details screen.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui

import android.os.Bundle
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import nz.co.fenrevel.property.feature.base.ui.BaseDaggerActivity
import nz.co.fenrevel.property.feature.insightsdetails.R
import nz.co.fenrevel.property.feature.insightsdetails.di.InsightsDetailsComponent
import nz.co.fenrevel.property.feature.insightsdetails.ui.fragment.InsightsEstimateInfoDialogFragment

class InsightsInfoActivity : BaseDaggerActivity() {
    override fun inject(component: DaggerComponent?) {
        (component as? InsightsDetailsComponent)?.inject(this)
    }

    override fun createComponent() =
        BasePropertyApplication.getInstance()
            .createSubComponent(InsightsDetailsComponent::class.java)

    private val TAG_ESTIMATE_INFO_FRAGMENT = "estimate_info_fragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.insights_info_activity)

        // Skipped on recreation because the fragment manager restores the added fragment; adding
        // again would stack a second copy.
        if (savedInstanceState == null) {
            val uri = intent.data
            val scrollToValue = uri?.getQueryParameter("scrollto")
            // For example, scrollto=disclaimer gives DISCLAIMER, while scrollto=Disclaimer gives
            // DEFAULT because the match is case-sensitive.
            val scrollTo = when (scrollToValue) {
                "disclaimer" -> InsightsEstimateInfoDialogFragment.ScrollTo.DISCLAIMER
                else -> InsightsEstimateInfoDialogFragment.ScrollTo.DEFAULT
            }
            // Unlike the details screen, commit here is asynchronous, so the fragment attaches
            // after onCreate returns.
            supportFragmentManager.beginTransaction().add(R.id.estimate_info_container_layout,
                InsightsEstimateInfoDialogFragment.newInstance(scrollTo),
                TAG_ESTIMATE_INFO_FRAGMENT).commit()
        }
    }
}
