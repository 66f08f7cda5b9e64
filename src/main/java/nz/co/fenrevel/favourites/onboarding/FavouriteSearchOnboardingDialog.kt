/*
 * Shows a dialog whose title and body come from string arguments set by the builder, drawn with
 * Compose inside an inflated binding layout. Pressing the button posts an empty fragment result
 * under a fixed key on the activity's fragment manager, then dismisses. A listener registered
 * there under that key learns that the member acknowledged it.
 */
package nz.co.fenrevel.favourites.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import nz.co.fenrevel.favourites.R
import nz.co.fenrevel.favourites.databinding.DialogOnboardingFavouritedSearchBinding
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme

/**
 * Tells the member what saving a search does; "Got it" acknowledges it for good.
 */
class FavouriteSearchOnboardingDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogOnboardingFavouritedSearchBinding.inflate(inflater, container, false)
        // Throws when the fragment was made without arguments; a missing title or body shows as
        // empty text.
        val args = requireArguments()
        binding.composeView.setContent {
            TangramTheme {
                Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    TGHeader3(args.getString("title").orEmpty())
                    TGBodyCompact(args.getString("body").orEmpty())
                    TGButtonPrimary(modifier = Modifier.fillMaxWidth(), label = stringResource(R.string.got_it)) {
                        // The activity's manager, not the parent's, so the listener must be
                        // registered on the activity's supportFragmentManager with this exact key.
                        requireActivity().supportFragmentManager
                            .setFragmentResult("favourite_search_onboarding_acknowledged_result", Bundle())
                        // Dismissing after posting means only the button posts the result; closing
                        // by back or outside tap posts nothing.
                        dismiss()
                    }
                }
            }
        }
        return binding.root
    }
}

/** Builds the onboarding dialog with its title and body. */
class FavouriteSearchOnboardingDialogArgumentsBuilder(private val title: String, private val body: String) {
    /**
     * The keys must match the ones onCreateView reads.
     */
    fun buildFragment() = FavouriteSearchOnboardingDialog().apply { arguments = bundleOf("title" to title, "body" to body) }
}
