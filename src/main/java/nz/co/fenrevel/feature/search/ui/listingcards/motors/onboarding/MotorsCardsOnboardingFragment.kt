/*
 * Hosts the onboarding card in a ComposeView whose content follows the view model's stateFlow. The
 * card is drawn only while the state is Shown, and its two buttons call dismiss and acknowledge on
 * the view model. The factory is injected in onAttach, before the view is made, so the lazy
 * viewModels delegate can build the view model on its first read during composition.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.di.searchFeatureComponent
import nz.co.fenrevel.theme.FenreVelTheme

/**
 * The one-off card that introduces the new vehicle search cards: "Got it" stores the
 * acknowledgement, closing only hides it until the view model is next made.
 */
class MotorsCardsOnboardingFragment : Fragment() {

    /**
     * Set only by the injection in onAttach. The viewModels delegate reads it lazily, so it must
     * be set before viewModel is first used.
     */
    lateinit var viewModelFactory: ViewModelFactory<MotorsCardsOnboardingViewModel>

    private val viewModel: MotorsCardsOnboardingViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach, which comes before onCreateView and so before the
        // composition first reads viewModel.
        context.searchFeatureComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // The composition lives as long as the view tree's lifecycle, which for a fragment's
            // view ends when that view is destroyed, not when it is merely detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FenreVelTheme {
                    // Hidden is the starting value, so nothing is drawn until the flow emits
                    // Shown.
                    val state = viewModel.stateFlow.collectAsState(MotorsCardsOnboardingViewModel.State.Hidden)
                    if (state.value == MotorsCardsOnboardingViewModel.State.Shown) {
                        Card(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                            Column(modifier = Modifier.padding(16.dp)) {
                                Text(stringResource(R.string.motors_cards_onboarding_title))
                                Text(
                                    stringResource(R.string.motors_cards_onboarding_body),
                                    modifier = Modifier.padding(top = 8.dp),
                                )
                                Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                                    TextButton(onClick = { viewModel.dismiss() }) {
                                        Text(stringResource(R.string.motors_cards_onboarding_close))
                                    }
                                    // The weighted spacer takes the free width, pushing the close
                                    // button to the start of the row and the got-it button to the
                                    // end.
                                    Spacer(modifier = Modifier.weight(1f))
                                    TextButton(onClick = { viewModel.acknowledge() }) {
                                        Text(stringResource(R.string.motors_cards_onboarding_got_it))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
}
