/*
 * Holds two prebuilt composable lambdas for the schools screen, a header with the local schools
 * title and a back-arrow icon, each reading its text from string resources when composed.
 */
package nz.co.fenrevel.propertylistingdetails.schools.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.R
import nz.norbenex.compose.TGHeader3

@Instrumented
internal object ComposableSingletons {

    // Shared composable lambdas used by the schools screen
    object SchoolsScreenFragmentKt {
        /**
         * Stored as a val, so the same lambda instance is reused on each composition rather than
         * created again.
         */
        internal val `lambda$1599264715`: @Composable () -> Unit = @Composable {
            TGHeader3(stringResource(R.string.property_local_schools_title))
        }

        /**
         * The second string resource is the icon's content description for accessibility.
         */
        internal val `lambda$-1773762455`: @Composable () -> Unit = @Composable {
            Icon(
                Icons.Filled.ArrowBack,
                stringResource(R.string.content_description_back_button)
            )
        }
    }
}
