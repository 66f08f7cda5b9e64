/*
 * Hosts the insights details screen for one property. The companion start method packs the
 * property GUID, origin and AVM flag into an Intent and launches this activity, with a scale-up
 * animation when a source view is given. createComponent and inject supply the analytics and
 * engagement logger from an application subcomponent. onCreate reads the extras back and, on a
 * fresh start only, places the details fragment and logs a screen view. The analytics screen view
 * is tracked on every creation, including recreation after a configuration change.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import nz.co.fenrevel.property.feature.base.analytics.Screen
import nz.co.fenrevel.property.feature.base.ui.BaseDaggerActivity
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementLogger
import nz.co.fenrevel.property.feature.insightsdetails.R
import nz.co.fenrevel.property.feature.insightsdetails.di.InsightsDetailsComponent
import nz.co.fenrevel.property.feature.insightsdetails.ui.fragment.InsightsDetailsFragment

class InsightsDetailsActivity : BaseDaggerActivity() {

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var userEngagementLogger: UserEngagementLogger

    override fun createComponent(): InsightsDetailsComponent =
        BasePropertyApplication.getInstance()
            .createSubComponent(InsightsDetailsComponent::class.java)

    /**
     * A component of any other type, or null, is ignored, which leaves both lateinit fields unset,
     * so their later use in onCreate would throw.
     */
    override fun inject(component: DaggerComponent?) {
        (component as? InsightsDetailsComponent)?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(nz.co.fenrevel.property.feature.insightsdetails.R.layout.insights_activity)

        // A missing GUID extra throws here; start always supplies one.
        val propertyGuid = intent.getStringExtra(EXTRA_PROPERTY_GUID)!!
        val origin = intent.getStringExtra(EXTRA_ORIGIN)
        // An absent flag reads as false.
        val showAvm = intent.getBooleanExtra(EXTRA_SHOW_AVM, false)

        // After recreation the fragment manager restores the fragment itself, so replacing it
        // again would discard its state and the engagement view would be logged twice.
        if (savedInstanceState == null) {
            // commitNow attaches the fragment synchronously, before onCreate returns.
            supportFragmentManager.beginTransaction().replace(
                R.id.fragment,
                InsightsDetailsFragment.newInstance(propertyGuid, showAvm),
                FRAGMENT_INSIGHTS
            ).commitNow()

            userEngagementLogger.logScreenView()
        }

        analytics.track(Screen.ScreenView.InsightsDetails(origin))
    }

    companion object {
        internal const val EXTRA_PROPERTY_GUID = "property_guid"
        private const val EXTRA_ORIGIN = "origin"
        private const val EXTRA_SHOW_AVM = "show_avm"

        private const val FRAGMENT_INSIGHTS = "insights_fragment"

        /**
         * showAvm defaults to false; sourceView is only used to build the launch animation.
         */
        fun start(
            host: Activity,
            propertyGuid: String,
            origin: String,
            sourceView: View? = null,
            showAvm: Boolean? = false
        ) {
            val intent = Intent(host, InsightsDetailsActivity::class.java).apply {
                // With CLEAR_TOP, if this activity already runs in the task, the activities above
                // it are closed and it receives the new intent rather than a second copy stacking
                // on top.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(EXTRA_PROPERTY_GUID, propertyGuid)
                putExtra(EXTRA_ORIGIN, origin)
                putExtra(EXTRA_SHOW_AVM, showAvm)
            }

            if (sourceView != null) {
                // The animation grows from a rectangle the size of the source view, offset by the
                // view's x and y position.
                val bundle = ActivityOptionsCompat.makeScaleUpAnimation(
                    sourceView,
                    sourceView.x.toInt(),
                    sourceView.y.toInt(),
                    sourceView.width,
                    sourceView.height
                )?.toBundle()
                // ContextCompat passes the options bundle along; a null bundle starts the activity
                // without the animation.
                ContextCompat.startActivity(host, intent, bundle)
            } else {
                host.startActivity(intent)
            }
        }
    }
}
