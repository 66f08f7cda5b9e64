/*
 * Installs the Compose content of the property landing screen into the fragment's compose view
 * when run as a Runnable. Inside the property theme it subscribes to single fields of
 * PropertyHomeState through lifecycle-aware collection and builds a two-colour title. It then
 * passes that state, with the callbacks, into PropertyLandingScreen. User actions flow back to
 * view model methods through function references or to the fragment's callback objects. The
 * fragment's binding, view model and callback objects must all exist when run is called, because
 * they are read right away or during composition.
 */
package nz.co.fenrevel.propertyhome.ui.landing

import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertyhome.ui.PropertyHomeState
import nz.co.fenrevel.propertyhome.ui.theme.PropertyTheme

class PropertyLandingFragmentOnPreDraw(
    private val view: View,
    private val fragment: PropertyLandingFragment,
) : Runnable {
    /**
     * Each call sets the content anew, which replaces any earlier composition on the same compose
     * view.
     */
    override fun run() {
        fragment.binding.composeView.setContent {
            PropertyTheme {
                // Each line picks one field of PropertyHomeState and exposes it as Compose state
                // through the collectAsStateWithLifecycle extension, and the by delegate needs the
                // getValue import.
                val categories by fragment.viewModel.collectAsStateWithLifecycle(PropertyHomeState::categories)
                val recentSearchHeaders by fragment.viewModel.collectAsStateWithLifecycle(PropertyHomeState::recentSearchHeaders)
                val savedSearches by fragment.viewModel.collectAsStateWithLifecycle(PropertyHomeState::savedSearches)
                val suggestedForYou by fragment.viewModel.collectAsStateWithLifecycle(PropertyHomeState::suggestedListings)
                val trackedHomes by fragment.viewModel.collectAsStateWithLifecycle(PropertyHomeState::trackedHomes)
                val isAuthenticated by fragment.viewModel.collectAsStateWithLifecycle(PropertyHomeState::isAuthenticated)
                val savedSearchNewListingCounts by fragment.viewModel.collectAsStateWithLifecycle(PropertyHomeState::savedSearchNewListingsCounts)
                val savedSearchesBehaviour by fragment.viewModel.collectAsStateWithLifecycle(PropertyHomeState::savedSearchesBehaviour)
                val showConversationalSearch by fragment.viewModel.collectAsStateWithLifecycle(PropertyHomeState::showConversationalSearch)
                // actionButtons and guidesAndArticles are read straight from the view model on
                // each composition rather than collected from the state.
                val actionButtons = fragment.viewModel.actionButtons
                val guidesAndArticles = fragment.viewModel.guidesAndArticles
                val contentCardData by fragment.viewModel.collectAsStateWithLifecycle(PropertyHomeState::contentCardData)

                // The title is rebuilt on each recomposition. The prefix is styled in
                // primaryTextColor and the suffix in primaryBlurple, and both are joined into one
                // AnnotatedString.
                val homeTitle = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = PropertyTheme.colors.primaryTextColor,
                        ),
                    ) {
                        // stringResource is a composable call, and it is allowed here because the
                        // buildAnnotatedString builder runs inline inside the composable lambda.
                        append(stringResource(R.string.homeTitlePrefix))
                    }
                    withStyle(SpanStyle(color = PropertyTheme.colors.primaryBlurple)) {
                        append(stringResource(R.string.homeTitleSuffix))
                    }
                }

                // A back handler is offered only when isLoadingFromYAPP is true, and
                // PropertyLandingScreen gets null otherwise.
                val onBackClicked =
                    if (fragment.isLoadingFromYAPP) {
                        fragment::onBackPressed
                    } else {
                        null
                    }
                // Both flags must be true, so isLoadingFromYAPP true with enableMyHomesInTopBar
                // false gives showMyHomes false.
                val showMyHomes = fragment.isLoadingFromYAPP && fragment.propertyHomeSubConfig.enableMyHomesInTopBar

                // Function references such as fragment.viewModel::onCategoryClicked are bound to
                // the view model instance read at this point. onRefresh passes true to
                // loadResults, and savedSearchVersion() is called again on every composition.
                PropertyLandingScreen(
                    title = homeTitle,
                    isAuthenticated = isAuthenticated,
                    recentSearchHeaders = recentSearchHeaders,
                    savedSearches = savedSearches,
                    suggestedForYou = suggestedForYou,
                    trackedHomes = trackedHomes,
                    actionButtons = actionButtons,
                    guidesAndArticles = guidesAndArticles,
                    recentSearchUICallbacks = fragment.recentSearchUICallbacks,
                    savedSearchCallback = fragment.savedSearchCallback,
                    suggestedForYouCallback = fragment.suggestedForYouCallback,
                    onActionButtonClick = fragment.viewModel::onActionButtonClick,
                    onArticleClick = fragment.viewModel::onArticleClick,
                    showMyHomes = showMyHomes,
                    categories = categories,
                    onCategoryClicked = fragment.viewModel::onCategoryClicked,
                    onTrackedPropertyClicked = fragment.viewModel::onTrackedPropertyClicked,
                    onSeeAllTrackedPropertiesClicked = fragment.viewModel::onSeeAllTrackedPropertiesClicked,
                    onTrackedPropertySearchClicked = fragment.viewModel::onTrackedPropertySearchClicked,
                    onPropertyTrackRefreshClicked = fragment.viewModel::loadTrackedHomesIfEnabled,
                    onOnboardingTakeMeThereClicked = fragment.viewModel::onOnboardingTakeMeThereClicked,
                    onOnboardingShown = fragment.viewModel::trackHomeownerOnboardingShown,
                    onBackClicked = onBackClicked,
                    homeownerOnboardingManager = fragment.homeownerOnboardingManager,
                    poiOnboardingManager = fragment.poiOnboardingManager,
                    onRefresh = { fragment.viewModel.loadResults(true) },
                    savedSearchNewListingsCounts = savedSearchNewListingCounts,
                    savedSearchVersion = fragment.viewModel.savedSearchVersion(),
                    savedSearchesBehaviour = savedSearchesBehaviour,
                    showConversationalSearch = showConversationalSearch,
                    onConversationalSearchClicked = fragment.viewModel::onConversationalSearchClicked,
                    contentCardData = contentCardData,
                    trackContentCardImpression = fragment.viewModel::trackContentCardCarouselImpression,
                    trackContentCardClick = fragment.viewModel::trackContentCardClick,
                    trackContentCardSwipe = fragment.viewModel::trackContentCardSwipe,
                )
            }
        }
    }
}
