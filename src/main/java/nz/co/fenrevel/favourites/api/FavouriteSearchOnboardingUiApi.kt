/*
 * Contract for showing favourite-search onboarding in a parent fragment. The caller passes in the
 * viewed-state store, an enable flag and a per-area content lookup.
 */
package nz.co.fenrevel.favourites.api

import androidx.fragment.app.Fragment
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

interface FavouriteSearchOnboardingUiApi {

    fun showOnboarding(
        parentFragment: Fragment,
        appPreferences: FavouritesPreferencesManager,
        isOnboardingConfigEnabled: Boolean,
        getSearchOnboardingContent: (aob: AreaOfBusiness) -> Pair<String, String>,
        areaOfBusiness: AreaOfBusiness?,
    )
}
