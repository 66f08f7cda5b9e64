/*
 * Function object that passes each resolution strategy it receives straight to the held activity's
 * performResolution method.
 */
package nz.co.fenrevel.property.feature.app.ui

import nz.co.fenrevel.property.feature.app.util.RedirectResolver

internal class PerformResolutionFunction(private val activity: MarketingRedirectActivity) : (RedirectResolver.ResolutionStrategy) -> Unit {
    override fun invoke(strategy: RedirectResolver.ResolutionStrategy) {
        activity.performResolution(strategy)
    }
}
