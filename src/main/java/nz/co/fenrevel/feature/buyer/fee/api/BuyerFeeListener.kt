package nz.co.fenrevel.feature.buyer.fee.api

/**
 * Listens for the buyer fee notice of a screen; the search results hold one for their fee notice
 * and call nothing on it.
 */
interface BuyerFeeListener
