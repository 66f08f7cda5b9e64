/*
 * Groups the optional Prebid and Amazon sections; each defaults to null when absent.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class BiddingConfig(
    val prebid: PrebidConfig? = null,
    val amazon: AmazonConfig? = null,
)
