/*
 * Implements the leak-watching callbacks of the account, about, listing details, landing and media
 * viewer features in one class. Its watchRef ignores every reference passed to it, so all of those
 * features can be handed this single listener object.
 */
package nz.co.fenrevel.property.feature.app.feature

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.mediaviewer.fragment.MediaViewerLeakListener
import nz.co.fenrevel.feature.about.api.AboutLeakListener
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.propertyhome.api.PropertyLandingLeakListener
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsLeakListener

@Instrumented
class PropertyLeakListener : AccountLeakListener,
    AboutLeakListener,
    PropertyListingDetailsLeakListener,
    PropertyLandingLeakListener,
    MediaViewerLeakListener {
    override fun watchRef(ref: Any?, description: String) {
        // Leaks are not reported anywhere
    }
}
