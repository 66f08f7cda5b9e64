/*
 * A data-free event; as an object, every use shares one instance.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.domain

object LastPageResults : SearchAdsEvent()
