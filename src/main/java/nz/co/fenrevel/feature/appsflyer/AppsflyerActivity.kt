package nz.co.fenrevel.feature.appsflyer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
internal fun LoadingScreen() {
    // Fills the screen and centres the spinner and label both ways.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(64.dp),
            color = MaterialTheme.colors.primary
        )
        // Keeps a fixed 16dp gap between the spinner and the label.
        Spacer(modifier = Modifier.height(16.dp))
        // The label is a hardcoded English string; horizontal padding and centred alignment keep
        // wrapped lines off the screen edges.
        Text(
            text = "Redirecting...",
            modifier = Modifier
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colors.primary,
            textAlign = TextAlign.Center
        )
    }
}
