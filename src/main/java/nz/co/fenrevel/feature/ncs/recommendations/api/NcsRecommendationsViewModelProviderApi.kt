/*
 * Returns the recommendations view model to use for a given fragment.
 */
package nz.co.fenrevel.feature.ncs.recommendations.api

import androidx.fragment.app.Fragment

interface NcsRecommendationsViewModelProviderApi {
    fun get(fragment: Fragment): NcsRecommendationsViewModelApi
}
