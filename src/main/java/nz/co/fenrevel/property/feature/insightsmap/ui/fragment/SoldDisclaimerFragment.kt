/*
 * Shows the screen about sold data: three pin explanations and a disclaimer, all rendered from
 * HTML strings in applicationConfig.insights. ButterKnife binds the views in onCreateView.
 * onViewCreated fills the text, tracks the screen view, and then either animates the pins in or
 * shows them at once. onActivityCreated makes the toolbar the support action bar with a close icon
 * as the up indicator. Taps on disclaimer links go to EstimateInfoLinkMovementMethod, which opens
 * only estimateinfo links on the property-site.example host, inside this app's package.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.fragment

import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.ButterKnife

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.VersionUtil
import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.base.analytics.Screen.ScreenView.InsightsSoldDisclaimer
import nz.co.fenrevel.property.feature.base.configuration.AppConfig
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.ui.fragment.base.AbstractFragment
import nz.co.fenrevel.property.feature.insightsmap.R
import nz.co.fenrevel.property.feature.insightsmap.di.InsightsMapComponent
import nz.co.fenrevel.property.feature.insightsmap.util.PropertyLinkMovementMethod

class SoldDisclaimerFragment : AbstractFragment() {
    @BindView(R.id.sold_data_container)
    lateinit var container: ViewGroup

    @BindView(R.id.sold_data_estimate_pin_container)
    lateinit var estimatePinContainer: View

    @BindView(R.id.sold_data_rv_pin_container)
    lateinit var rvPinContainer: View

    @BindView(R.id.sold_data_recent_sale_pin_container)
    lateinit var recentSalePinContainer: View

    @BindView(R.id.sold_data_recent_sale_pin)
    lateinit var recentSaleTextView: TextView

    @BindView(R.id.sold_data_rv_pin)
    lateinit var rvTextView: TextView

    @BindView(R.id.sold_data_estimate_pin)
    lateinit var estimateTextView: TextView

    @BindView(R.id.sold_data_disclaimer)
    lateinit var disclaimerTextView: TextView

    @BindView(R.id.sold_toolbar)
    lateinit var toolbar: Toolbar

    /**
     * Filled by inject() from an InsightsMapComponent obtained through the application's
     * createSubComponent.
     */
    lateinit var appConfig: AppConfig
    lateinit var applicationConfig: ApplicationConfig
    lateinit var analytics: Analytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_sold_disclaimer, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun inject() {
        val insightsMapComponent = BasePropertyApplication.getInstance()
            .createSubComponent(InsightsMapComponent::class.java)
        insightsMapComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = getString(R.string.sold_data_about)

        val insights = applicationConfig.insights
        // No image getter or tag handler is given, so only Html's built-in tag handling applies.
        recentSaleTextView.text = Html.fromHtml(insights.insightsAboutRecentSaleText, null, null)

        estimateTextView.text = Html.fromHtml(insights.insightsAboutEstimateText, null, null)

        rvTextView.text = Html.fromHtml(insights.insightsAboutRVText, null, null)

        disclaimerTextView.text = Html.fromHtml(applicationConfig.insights.soldDataDisclaimer, null, null)
        // Taps on links in the disclaimer go to onLinkClick in the inner class below.
        disclaimerTextView.movementMethod = EstimateInfoLinkMovementMethod()
        analytics.track(InsightsSoldDisclaimer)

        // The entrance animation plays only on first creation when VersionUtil.isLollipop() is
        // true. After restoration, or when that check is false, the pins appear at once, so a
        // rotation does not replay it.
        if (savedInstanceState == null && VersionUtil.isLollipop()) {
            doEnterAnimation()
        } else {
            showPins()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity

        appCompatActivity.setSupportActionBar(toolbar)
        val actionBar = appCompatActivity.supportActionBar

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        // Tracked on every mode change, both entering and leaving, with the fixed label
        // "sold-disclaimer".
        analytics.track(Event.MultiWindowMode("sold-disclaimer"))
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun doEnterAnimation() {
        // post defers the work until after the current layout pass. beginDelayedTransition then
        // records the pins as they were before showPins and animates the change to visible.
        container.post {
            val t = TransitionInflater.from(context).inflateTransition(R.transition.about_data_enter)
            TransitionManager.beginDelayedTransition(container, t)
            showPins()
        }
    }

    /**
     * Used both directly and inside the transition; all three pin containers become VISIBLE.
     */
    private fun showPins() {
        recentSalePinContainer.visibility = View.VISIBLE
        estimatePinContainer.visibility = View.VISIBLE
        rvPinContainer.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class EstimateInfoLinkMovementMethod : PropertyLinkMovementMethod() {
        override fun onLinkClick(link: String) {
            val uri = Uri.parse(link)
            val host = uri.host
            if (host != null) {
                if (host.endsWith("property-site.example")) {
                    if (uri.lastPathSegment == "estimateinfo") {
                        val estimateInfoIntent = Intent(Intent.ACTION_VIEW, uri)
                        estimateInfoIntent.setPackage(appConfig.packageName())
                        // activity can be null if the fragment is detached when the tap arrives;
                        // then nothing is started.
                        if (activity != null) {
                            activity?.startActivity(estimateInfoIntent)
                        }
                    }
                }
            }
        }
    }
}
