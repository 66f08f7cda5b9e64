/*
 * Draws the header of an email enquiry from whatever is set on uiData: an optional agency banner
 * across the full width, then a row with the agent's photo, name and agency name. The class is a
 * classic Android view that hosts Compose, and it has the constructors needed to be inflated from
 * an XML layout. Surrounding code assigns uiData, and the view recomposes on its own.
 */
package nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.emailenquiryagentbranding

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.propertylistingdetails.galleryappraisal.ui.IndividualAgentPhoto
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.data.EmailEnquiryAgentBrandingUiData
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold

/**
 * The head of the email enquiry form: whom the enquiry goes to, with the agency's branding.
 */
class EmailEnquiryAgentBrandingComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by Compose state, so assigning it from view code triggers recomposition. While it is
     * null, Content draws nothing.
     */
    var uiData by mutableStateOf<EmailEnquiryAgentBrandingUiData?>(null)

    @Composable
    override fun Content() {
        val data = uiData ?: return
        FenreVelTheme {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The banner is left out entirely when there is no branding URL, so the agent row
                // moves up to the top.
                data.brandingUrl?.let {
                    AsyncImage(
                        model = it,
                        contentDescription = data.agencyName,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.fillMaxWidth().height(56.dp),
                    )
                }
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The photo and the agency name are each optional; the bold name is the only
                    // part that is always shown.
                    data.photoUrl?.let { IndividualAgentPhoto(agentPhotoUrl = it, size = 48.dp) }
                    Column {
                        TGBodyBold(text = data.name)
                        data.agencyName?.let { TGBody(text = it) }
                    }
                }
            }
        }
    }
}
