/*
 * Wraps a receiver as a one-argument function that forwards a URL string to
 * launchAdditionalDetailsWebView. Arity 1 and the String-to-void descriptor name that target.
 */
package nz.co.fenrevel.propertylistingdetails.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.listingdetails.insights.view.PropertyInsightsActionlistener

/**
 * Function reference class for [PropertyInsightsActionlistener.launchAdditionalDetailsWebView].
 */
internal class LaunchAdditionalDetailsReference(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    PropertyInsightsActionlistener::class.java,
    PropertyInsightsActionlistener::launchAdditionalDetailsWebView.name,
    "launchAdditionalDetailsWebView(Ljava/lang/String;)V",
    0
), ((String) -> Any?) {

    /**
     * The parameter is a non-null String, unlike the nullable one in AgentTappedReference. A null
     * or wrong receiver makes the cast throw.
     */
    override fun invoke(url: String) {
        (receiver as PropertyInsightsActionlistener).launchAdditionalDetailsWebView(url)
    }
}
