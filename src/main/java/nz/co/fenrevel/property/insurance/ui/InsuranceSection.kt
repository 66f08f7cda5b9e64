/*
 * Shows a tappable insurance banner: a logo drawable stacked above the banner's title, with any
 * tap handing the banner's URL string to the caller.
 */
package nz.co.fenrevel.property.insurance.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.insurance.data.InsuranceBannerModel
import nz.torvinex.R
import nz.norbenex.compose.TGBody

/**
 * onClick gets urlString exactly as stored; this composable neither opens nor checks it.
 */
@Composable
fun InsuranceSection(
    insuranceBanner: InsuranceBannerModel,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit,
) {
    // Because clickable comes before padding in the chain, the 16dp horizontal padding sits inside
    // the tappable area, so taps on the side margins still call onClick.
    Box(
        modifier = modifier
            .clickable { onClick(insuranceBanner.urlString) }
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(R.drawable.insurance_logo),
                contentDescription = "Example Insurance Logo"
            )
            // An 8dp gap separates the logo from the title text below it.
            Spacer(modifier = Modifier.height(8.dp))
            TGBody(insuranceBanner.title)
        }
    }
}
