/*
 * Shows the insights screen, taking its title, button label, description and link text from
 * applicationConfig.insights. onViewCreated sets the toolbar title and asks the hosting HomeScreen
 * for a drawer toggle. It then builds the description with a clickable trailing link. Both the
 * link and the button lead to openHomesWebsiteInWebView, which tracks an event and opens the
 * configured URL in a custom tab. The configChanged flag is set in onStop and kept across
 * recreation by the Icepick class. onResume reads it so the screen-view event is not sent again
 * after a rotation.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import icepick.State

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.base.analytics.Screen.ScreenView.Insights
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.ui.fragment.base.AbstractFragment
import nz.co.fenrevel.property.feature.base.util.HomeScreen
import nz.co.fenrevel.property.feature.insightsmap.R
import nz.co.fenrevel.property.feature.insightsmap.di.InsightsComponentHelper

class InsightsFragment : AbstractFragment() {

    /**
     * True when the last onStop happened while the activity was changing configuration, so the
     * following onResume skips the screen-view event.
     */
    @State
    @JvmField
    var configChanged: Boolean = false

    /**
     * Filled by inject(); reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var applicationConfig: ApplicationConfig
    lateinit var analytics: Analytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_insights, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        requireView().findViewById<Toolbar>(R.id.searchToolbar).setTitle(R.string.insights_title)

        // Setup drawer toggle
        (activity as HomeScreen?)!!.addDrawerToggle(
            requireView().findViewById<Toolbar>(R.id.searchToolbar),
            R.string.label_property,
            R.string.label_insights)

        // Texts are read once when the view is created, so later config changes only show once the
        // view is rebuilt.
        val insights = applicationConfig.insights
        requireView().findViewById<TextView>(R.id.insights_title).text = insights.insightsTabTitle

        requireView().findViewById<TextView>(R.id.insights_button).text = insights.insightsTabButton

        // The description becomes "<description> <link text>", and only the link text reacts to
        // taps.
        val descriptionStringBuilder = SpannableStringBuilder()
        descriptionStringBuilder.append(insights.insightsTabDescription)
        descriptionStringBuilder.append(" ")
        val urlSpan = SpannableString(insights.insightsTabDescriptionUrlText)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openHomesWebsiteInWebView(insights.insightsUrl)
            }

            // super applies the default link look (link colour and underline); the colour is then
            // replaced by insights_website_link.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.insights_website_link)
            }
        }
        // The span covers the whole link text, from 0 to its length, and EXCLUSIVE_EXCLUSIVE keeps
        // text added at either edge outside it.
        urlSpan.setSpan(clickableSpan, 0, urlSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        descriptionStringBuilder.append(urlSpan)
        requireView().findViewById<TextView>(R.id.insights_description).text = descriptionStringBuilder
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        requireView().findViewById<TextView>(R.id.insights_description).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.insights_button).setOnClickListener {
            openHomesWebsiteInWebView(insights.insightsUrl)
        }
    }

    /**
     * A null or blank URL does nothing: no event is tracked and no tab is opened.
     */
    private fun openHomesWebsiteInWebView(url: String?) {
        if (!url.isNullOrBlank()) {
            analytics.track(Event.OpenHomes)
            BrowserUtil.openUrlWithCustomTab(requireActivity(), url, true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A null activity counts as a real exit, so the next resume tracks the screen.
     */
    override fun onStop() {
        // Keep track of if it's just a configchange or if the user actually left the fragment
        configChanged = activity?.isChangingConfigurations ?: false
        super.onStop()
    }

    /**
     * On rotation, onStop stores true and the new instance restores it. onResume then skips
     * tracking and resets the flag, so a later return from another screen is tracked again.
     */
    override fun onResume() {
        super.onResume()
        if (!configChanged) {
            analytics.track(Insights)
        }
        configChanged = false
    }

    override fun inject() {
        // The !! throws a NullPointerException if the helper returns no component.
        val insightsComponent = InsightsComponentHelper.getComponent(this)!!
        insightsComponent.inject(this)
    }
}
