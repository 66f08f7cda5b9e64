/*
 * Forwards the call-agents bottom sheet's SMS and call taps to the phone utilities, using the
 * activity and CTA data given at construction. Each tap uses the tapped number as passed in.
 */
package nz.co.fenrevel.property.feature.app.feature.listing.photogalleryappraisal

import android.app.Activity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.phone.util.callPhoneNumber
import nz.co.fenrevel.phone.util.textPhoneNumber
import nz.co.fenrevel.propertylistingdetails.galleryappraisal.CallAgentsBottomSheetClickEvents
import nz.co.fenrevel.propertylistingdetails.galleryappraisal.model.GalleryAppraisalCTAUiData

@Instrumented
class PropertyCallAgentsBottomSheetClickEvents(
    private val activity: Activity,
    private val galleryAppraisalCTAUiData: GalleryAppraisalCTAUiData
) : CallAgentsBottomSheetClickEvents {

    override fun onSMSNumberTapped(phoneNumber: String) {
        textPhoneNumber(
            activity,
            smsBody = galleryAppraisalCTAUiData.smsBody ?: "",
            phoneNumber = phoneNumber
        )
    }

    override fun onCallNumberTapped(phoneNumber: String) {
        callPhoneNumber(activity, phoneNumber)
    }
}
