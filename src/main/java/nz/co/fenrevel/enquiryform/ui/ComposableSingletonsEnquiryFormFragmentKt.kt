/*
 * Holds one composable lambda, kept once as an object field, that draws a loading state: a box
 * filling the available space, painted with the theme surface colour inside 8 dp rounded corners,
 * with a spinner centred in it.
 */
package nz.co.fenrevel.enquiryform.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Instrumented
internal object `ComposableSingletons$EnquiryFormFragmentKt` {
    // Progress spinner centred on a rounded surface that fills the available space
    internal val `lambda$-1115726461`: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    TangramTheme.colors.TGSurface,
                    RoundedCornerShape(8.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            // The spinner colour comes from LocalTangramColors.current, so it follows the colour
            // set the enclosing composition provides.
            CircularProgressIndicator(
                color = LocalTangramColors.current.TGPrimary
            )
        }
    }
}
