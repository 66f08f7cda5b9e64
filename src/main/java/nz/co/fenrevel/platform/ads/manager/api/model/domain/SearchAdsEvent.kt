package nz.co.fenrevel.platform.ads.manager.api.model.domain

/**
 * Sealed root of the search ad events, so a when over it can be exhaustive.
 */
sealed class SearchAdsEvent
