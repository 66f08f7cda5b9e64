/*
 * A data-free singleton event, so any reference to it is the same instance.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.domain

object LoadingLastPageAd : SearchAdsEvent()
