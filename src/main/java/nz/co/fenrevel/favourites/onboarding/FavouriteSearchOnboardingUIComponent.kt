/*
 * Shows a non-cancellable favourite-search onboarding dialog for JOBS, MOTORS or PROPERTY when the
 * config flag is on, until the user has acknowledged it. showOnboarding first registers a
 * fragment-result listener that records the dialog as viewed. While the parent fragment is
 * started, it then reads the stored flag off the main thread, waits, builds the dialog from the
 * caller's title and body lambda and shows it on the main thread. The stored viewed flag is the
 * state that links these two paths.
 */
package nz.co.fenrevel.favourites.onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nz.co.fenrevel.favourites.api.FavouriteSearchOnboardingUiApi
import nz.co.fenrevel.favourites.api.FavouritesPreferencesManager
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

@Instrumented
internal class FavouriteSearchOnboardingUIComponent : FavouriteSearchOnboardingUiApi {
    override fun showOnboarding(
        parentFragment: Fragment,
        appPreferences: FavouritesPreferencesManager,
        isOnboardingConfigEnabled: Boolean,
        getSearchOnboardingContent: (AreaOfBusiness) -> Pair<String, String>,
        areaOfBusiness: AreaOfBusiness?,
    ) {
        // Listen for the result from the dialog to update the preferences manager.
        parentFragment.requireActivity().supportFragmentManager
            .setFragmentResultListener("favourite_search_onboarding_acknowledged_result", parentFragment.viewLifecycleOwner) { _, _ ->
                parentFragment.lifecycleScope.launch(Dispatchers.IO) {
                    // The flag is written only when the acknowledged result arrives, so until then
                    // the dialog may be offered again each time the fragment returns to STARTED.
                    appPreferences.setFavouriteSearchOnboardingViewed(true)
                }
            }

        // 1. Check if onboarding is enabled in Config AND area of business is JOBS, MOTORS, or PROPERTY
        if (isOnboardingConfigEnabled &&
            (areaOfBusiness == AreaOfBusiness.JOBS || areaOfBusiness == AreaOfBusiness.MOTORS || areaOfBusiness == AreaOfBusiness.PROPERTY)
        ) {
            // Async context for onboarding logic
            parentFragment.lifecycleScope.launch(Dispatchers.IO) {
                // Restarts the block each time the fragment reaches STARTED and cancels it on
                // stop, so a pending delay and show are dropped if the user leaves within the
                // delay.
                parentFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // 2. Check preferences
                    if (!appPreferences.getFavouriteSearchOnboardingViewed()) {
                        delay(ANIMATION_START_DELAY)

                        // areaOfBusiness is smart-cast to non-null here because the outer check
                        // matched one of three values.
                        val (title, body) = getSearchOnboardingContent(areaOfBusiness)

                        val dialog = FavouriteSearchOnboardingDialogArgumentsBuilder(
                            title = title,
                            body = body,
                        ).buildFragment()
                        dialog.isCancelable = false

                        withContext(Dispatchers.Main) {
                            // Skips showing when the view is gone or state is already saved, since
                            // committing a fragment transaction after state is saved throws.
                            if (parentFragment.view != null && !parentFragment.isStateSaved) {
                                // Stops a second copy from being added when the block reruns while
                                // a dialog is still attached under this tag.
                                if (parentFragment.childFragmentManager
                                        .findFragmentByTag(ONBOARDING_DIALOG_TAG) == null
                                ) {
                                    dialog.show(
                                        parentFragment.childFragmentManager,
                                        ONBOARDING_DIALOG_TAG,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val ONBOARDING_DIALOG_TAG = "onboarding_favourite_search_dialog"
        /**
         * Milliseconds waited after reaching STARTED before the dialog is built and shown.
         */
        private const val ANIMATION_START_DELAY = 1000L
    }
}
