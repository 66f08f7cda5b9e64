/*
 * Hosts the gallery appraisal call-to-action composable inside a classic Android View hierarchy.
 * The companion factory builds the view and fills its three lateinit fields before returning it.
 * Content then reads them when Compose renders, passing the UI data through and binding the
 * callback objects' methods as the composable's event handlers.
 */
package nz.co.fenrevel.propertylistingdetails.galleryappraisal.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import nz.co.fenrevel.propertylistingdetails.galleryappraisal.CallAgentsBottomSheetClickEvents
import nz.co.fenrevel.propertylistingdetails.galleryappraisal.GalleryAppraisalCTACallBacks
import nz.co.fenrevel.propertylistingdetails.galleryappraisal.model.GalleryAppraisalCTAUiData
import nz.co.fenrevel.theme.FenreVelTheme

class GalleryAppraisalCTAComposeView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Only the factory sets these. Content reads all three, so composing a view built any other
     * way throws UninitializedPropertyAccessException.
     */
    private lateinit var galleryAppraisalCTAUiData : GalleryAppraisalCTAUiData
    private lateinit var galleryAppraisalCTACallBacks: GalleryAppraisalCTACallBacks
    private lateinit var callAgentsBottomSheetClickEvents : CallAgentsBottomSheetClickEvents

    @Composable
    override fun Content() {
        // FenreVelTheme wraps the CTA so it gets the app theme.
        FenreVelTheme {
            // These method references are bound when Content runs, so each event goes straight to
            // the callback object the factory stored.
            GalleryAppraisalCTA(
                uiData = galleryAppraisalCTAUiData,
                getAnAppraisalClickEvent = galleryAppraisalCTACallBacks::makeAnEnquiryTapped,
                onCallNumberTapped = callAgentsBottomSheetClickEvents::onCallNumberTapped,
                onSMSNumberTapped = callAgentsBottomSheetClickEvents::onSMSNumberTapped,
                callAgentClickEvent = galleryAppraisalCTACallBacks::callAgentTapped,
                onAppraisalCTAVisible = galleryAppraisalCTACallBacks::onBottomAppraisalCTATapped
            )
        }
    }

    companion object {
        internal fun createGalleryAppraisalCTAComposeView(
            activity: Activity,
            galleryAppraisalCTAUiData: GalleryAppraisalCTAUiData,
            galleryAppraisalCTACallBacks: GalleryAppraisalCTACallBacks,
            callAgentsBottomSheetClickEvents: CallAgentsBottomSheetClickEvents
        ) : AbstractComposeView {
            // The activity serves as the Context, with default attrs and style. The fields are
            // assigned inside apply, so they are set before the caller can attach the view.
            return GalleryAppraisalCTAComposeView(activity).apply {
                this.galleryAppraisalCTAUiData = galleryAppraisalCTAUiData
                this.galleryAppraisalCTACallBacks = galleryAppraisalCTACallBacks
                this.callAgentsBottomSheetClickEvents = callAgentsBottomSheetClickEvents
            }
        }
    }
}
