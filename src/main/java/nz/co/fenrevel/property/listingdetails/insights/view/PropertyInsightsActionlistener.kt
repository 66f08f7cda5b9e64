/*
 * The insights section calls this to open a web page of further details at the given URL.
 */
package nz.co.fenrevel.property.listingdetails.insights.view

/**
 * Actions of the property insights section.
 */
interface PropertyInsightsActionlistener {
    fun launchAdditionalDetailsWebView(url: String)
}
