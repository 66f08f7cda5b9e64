/*
 * Holds the display text and group for SearchSubConfig's onboardingFavouriteSearchEnabled flag,
 * which is stored under the same key name and defaults to false. The group is read from the
 * config's qualifiedGroup.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class FavouriteSearchOnboardingMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "favourite search onboarding"
    override val description: String = "Show onboarding popup for favourite search"
}
