package nz.co.fenrevel.feature.search.experiments

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Optional
import nz.co.fenrevel.feature.search.config.AppSearchConfig
import nz.co.fenrevel.feature.search.extensions.getAutoJumpCategoryName
import nz.co.fenrevel.feature.search.extensions.nullIfBlank
import nz.co.fenrevel.feature.search.local.config.LocalSearchSubConfig
import nz.co.fenrevel.feature.search.model.SearchResultModelDidYouMean
import nz.co.fenrevel.feature.search.model.SearchResultModelSearchTransformation
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterDisplayResolver
import nz.co.fenrevel.search.api.model.presentation.experiments.TransformationDisplayState
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.search.info.api.util.SearchInfoUtil
import nz.co.fenrevel.wrapper.model.SearchParameter
import nz.co.fenrevel.wrapper.model.SnappedParameter
import nz.co.fenrevel.wrapper.model.response.SearchResponse

@Instrumented
class SearchExperiments(
    private val analytics: SearchExperimentsAnalyticsHelper,
    private val appConfig: dagger.Lazy<RemoteConfig>,
    private val appSearchConfig: Optional<AppSearchConfig>,
    private val parameterDisplayResolver: ParameterDisplayResolver,
    private val searchAppPreferences: dagger.Lazy<SearchAppPreferences>,
    private val parameterListConfig: ParameterListConfig
) {

    private val snappedParameterTransformers = mapOf<String, (List<String>) -> String>("suburb" to { it.joinToString(",") })

    private fun findLocation(snappedParameters: List<SnappedParameter>): String? {
        // Prefer the district, falling back to the region
        val district = snappedParameters.find { it.key == "user_district" }?.displayValue
        val region = snappedParameters.find { it.key == "user_region" }?.displayValue
        // The district wins whenever it has a display value, and the region is used only when it
        // does not.
        return district ?: region
    }

    private fun getSnappedParametersText(location: String?, snappedParameters: HashMap<String, String?>, searchResponse: SearchResponse): String? {
        // Converts the rewritten parameters from the given response into displayable values

        val paramMap = snappedParameters
            .filterNot { (key, _) ->
                key == "search_string" || key == "original_search_string" || key == "user_district" || key == "user_region"
            }
        val parameterList = searchResponse.parameters

        val rewrittenParameters = parameterList
            // Only boolean, numeric and string parameters are displayed
            .filter { it.type == SearchParameter.Type.BOOLEAN || it.type == SearchParameter.Type.NUMERIC || it.type == SearchParameter.Type.STRING }
            .map { parameter ->
                // Using the parameter names, grab the actual parameter state
                val value: String? =
                    if (parameter.lowerBoundName != null || parameter.upperBoundName != null) {
                        // It's a bounded parameter, so show from and to
                        val isEitherBoundNull = listOf(
                            paramMap[parameter.lowerBoundName], paramMap[parameter.upperBoundName],
                        )
                            .filterNotNull()
                            .joinToString(separator = "-")
                        isEitherBoundNull.nullIfBlank()
                    } else {
                        paramMap[parameter.name]
                    }

                // add the parameter to the map with the desired display property
                when {
                    value != null -> parameter.displayName to value
                    else -> null
                }
            }
            // This filter is required because the smart casting in the above does not persist to the return type :thinking:
            .filterNotNull()
            .map { displayedParameter -> "${displayedParameter.first}: ${displayedParameter.second}" }
            .joinToString()

        // Location comes first, e.g. "Wellington, Bedrooms: 2-3". Null parts are dropped, and null
        // is returned when nothing is left to show.
        val paramList = listOf(location, rewrittenParameters.nullIfBlank()).filterNotNull()
        return paramList.joinToString().nullIfBlank()
    }

    private fun rewriteParameters(
        state: SearchExperimentsState,
        searchResponse: SearchResponse,
        searchInfo: SearchInfo<*>?
    ) {
        val rewriteParameters = searchResponse.rewrittenSearchParameters
        // A missing or empty rewrite list clears any earlier transformation banner rather than
        // leaving it from a previous search.
        if (searchInfo == null || rewriteParameters == null || rewriteParameters.isEmpty()) {
            state.transformationDisplayState = null
            return
        }

        val paramMap: HashMap<String, String?> = hashMapOf()
        rewriteParameters
            .groupBy { it.key.orEmpty() }
            .mapValues { snappedParameter -> snappedParameter.value.map(SnappedParameter::value) }
            .mapValues { values -> values.value.filterNotNull() }
            .mapValues { values -> snappedParameterTransformers[values.key]?.invoke(values.value) ?: values.value.firstOrNull() }
            .forEach { (key, value) ->
                state.rewrittenParameters[key] = searchInfo.parameters[key]?.value.orEmpty()
                paramMap[key] = value
            }

        // Set the existing searchInfo to the rewritten values
        searchInfo.parameters.setState(paramMap, parameterListConfig)

        // Stops here with the parameters already rewritten but no display state set, so a previous
        // transformationDisplayState stays on the state when neither string is known.
        val newSearchString: String = paramMap["search_string"] ?: searchInfo.parameters.searchString ?: return
        val oldSearchString: String? = paramMap["original_search_string"] ?: searchInfo.parameters.searchString

        val location = findLocation(snappedParameters = rewriteParameters)
                
        state.transformationDisplayState = TransformationDisplayState(
            searchString = newSearchString,
            category = searchResponse.getAutoJumpCategoryName(),
            parameters = getSnappedParametersText(location, paramMap, searchResponse),
            // The rewritten search string returned by a transformation can be
            // different from the original search string, so keep track of it here.
            originalSearchString = oldSearchString ?: newSearchString
        )
    }

    private fun shouldShowLocalSearchBanner(
        searchInfo: SearchInfo<*>?,
        hasLocationPermission: Boolean
    ): Boolean {

        // Having the permission alone suppresses the banner, and remote config and preferences are
        // not read at all.
        if (hasLocationPermission) {
            return false
        }

        val localSearchConfig = appConfig.get().getSubConfig(LocalSearchSubConfig::class)
        return (
                // The feature is enabled
                localSearchConfig?.isEnabled == true &&
                // The onboarding card is enabled
                localSearchConfig.showSearchOnboardingCard == true &&
                // Local search is applicable
                searchInfo != null && SearchInfoUtil.isLocalSearchApplicable(searchInfo) &&
                // Location is not already applied
                !SearchInfoUtil.isLocalSearchApplied(searchInfo) &&
                // The user hasn't opted out of the onboarding
                !searchAppPreferences.get().localSearchOnboardingDontShowAgain &&
                // User hasn't clicked 'hide' on the prompt
                searchAppPreferences.get().localSearchDiscoverStripeHidden == null
                )
    }

    /** @return Whether the shipping onboarding banner should be shown for the given response */
    private fun shouldShowShippingBanner(searchResponse: SearchResponse): Boolean {
        val hasShippingOption =
            searchResponse.parameters?.any {
                parameterDisplayResolver.isShippingDialogParameter(it.name) } == true
        // An absent AppSearchConfig counts as the flag being off.
        val isFeatureFlagEnabled = appSearchConfig.map { it.isShowSearchOnboardingCard }.orElse(false)

        return hasShippingOption && isFeatureFlagEnabled &&
                searchAppPreferences.get().currentSearchShippingLocation.isNullOrBlank() &&
                !searchAppPreferences.get().shippingOnboardingDontShowAgain &&
                !searchResponse.isAllCategorySearch()
    }

    fun handleSearchExperiments(
        state: SearchExperimentsState,
        searchResponse: SearchResponse,
        searchInfo: SearchInfo<*>?,
        hasLocationPermission: Boolean
    ): SearchExperimentsState {

        // Experiments only apply to the first page
        if (searchResponse.page != 1) {
            return state
        }

        analytics.handleExperimentsLogging(state, searchResponse)

        // Clean out the saved values
        state.rewrittenParameters.clear()

        // A category jump with no rewritten parameters keeps the user's parameters untouched. Any
        // rewrite list goes through rewriteParameters, which applies the parameters.
        if (searchResponse.isAutoCategoryJump) {
            if (searchResponse.rewrittenSearchParameters.isNullOrEmpty()) {
                // For category jump rewrite on BE, show the transformation but do not reset the parameters
                val categoryName = searchResponse.getAutoJumpCategoryName()

                // Without a current search string there is nothing to show as sliced text, so the
                // state is returned without the banner flags being recomputed.
                val searchString = searchInfo?.parameters?.searchString ?: return state

                if (categoryName != null) {
                    state.transformationDisplayState = TransformationDisplayState(
                        searchString = searchString,
                        category = categoryName,
                        parameters = null,
                        originalSearchString = searchString
                    )
                }
            } else {
                // For transformation rewrite, show the transformation and reset the parameters
                rewriteParameters(state, searchResponse, searchInfo)
            }
        } else {
            // Otherwise, show any transformation and reset the parameters
            rewriteParameters(state, searchResponse, searchInfo)
        }

        state.showLocalSearchBanner =
            shouldShowLocalSearchBanner(searchInfo = searchInfo, hasLocationPermission = hasLocationPermission)
        state.showShippingBanner = shouldShowShippingBanner(searchResponse)
        return state
    }

    fun SearchResponse.isAllCategorySearch(): Boolean {
        val breadcrumbs = breadcrumbs
        val categoryId = breadcrumbs?.lastOrNull {
            it.name == "category"
        }?.value?.toIntOrNull()
        // No "category" breadcrumb, a non-numeric value, or id 0 all count as an all-category
        // search. The last matching breadcrumb decides.
        return categoryId == null || categoryId == 0
    }

    fun onDidYouMeanBackout(
        state: SearchExperimentsState,
        result: SearchResultModelDidYouMean,
    ) {
        val sqId = result.searchQueryId ?: return
        analytics.onDidYouMeanBackout(state, sqId, result)
    }

    fun onTransformationBackout(
        state: SearchExperimentsState,
        result: SearchResultModelSearchTransformation,
        searchInfo: SearchInfo<*>
    ): Parameter {
        result.searchQueryId?.let { sqId -> analytics.onTransformationBackout(state, sqId, result) }

        // Reset the parameters to what they were before the transformation was applied
        searchInfo.parameters.setState(state.rewrittenParameters, parameterListConfig)
        // Category "0" is used as the all-category value, matching isAllCategorySearch.
        searchInfo.parameters.putCategory("0")
        // Both flags are set to false so that re-running the search does not apply the
        // transformation or the auto jump again.
        searchInfo.parameters.setNonClearable("snap_parameters", ParameterType.BOOLEAN, "false")

        // Also reset did you mean auto jump
        return searchInfo.parameters.setNonClearable("auto_did_you_mean_jump", ParameterType.BOOLEAN, "false")
    }
}
