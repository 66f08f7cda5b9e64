/*
 * Builds a full-screen Compose view of nearby schools from a SchoolsScreenUiState passed as a
 * parcelable argument under ARG_SCHOOLS_DATA. The state is read once in onCreateView and handed
 * unchanged to SchoolsScreen, inside a Scaffold whose top bar has a back button that goes through
 * the activity's back dispatcher.
 */
package nz.co.fenrevel.propertylistingdetails.schools.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import nz.co.fenrevel.property.schools.view.SchoolsScreen
import nz.co.fenrevel.property.schools.view.SchoolsScreenUiState
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.theme.TangramTheme

/**
 * All the schools near the listing, with the type filters; the schools come in the arguments.
 */
class SchoolsScreenFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Fails fast when the data is absent. requireArguments throws when there is no bundle, and
        // requireNotNull throws when the bundle has no parcelable of this type under the key.
        // BundleCompat gives the typed lookup on all API levels.
        val uiState = requireNotNull(
            BundleCompat.getParcelable(requireArguments(), ARG_SCHOOLS_DATA, SchoolsScreenUiState::class.java)
        )
        return ComposeView(requireContext()).apply {
            setContent {
                FenreVelTheme {
                    // The Scaffold's content padding is passed on to SchoolsScreen so the list
                    // starts below the top bar.
                    Scaffold(
                        topBar = {
                            TopAppBar(
                                title = ComposableSingletons.SchoolsScreenFragmentKt.`lambda$1599264715`,
                                navigationIcon = {
                                    IconButton(
                                        onClick = { navigateBack() },
                                        content = ComposableSingletons.SchoolsScreenFragmentKt.`lambda$-1773762455`,
                                    )
                                },
                                backgroundColor = TangramTheme.colors.TGSurface,
                            )
                        },
                    ) { padding ->
                        SchoolsScreen(uiState = uiState, modifier = Modifier.padding(padding))
                    }
                }
            }
        }
    }

    /**
     * Routes through the back dispatcher so that registered callbacks run just as they do for the
     * system back. When the fragment is detached, the safe calls make this a no-op.
     */
    fun navigateBack() = activity?.onBackPressedDispatcher?.onBackPressed()

    companion object {
        const val ARG_SCHOOLS_DATA = "schools_data"
    }
}
