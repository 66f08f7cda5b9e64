/*
 * Pairs an app key with a string value for each FuseSize.
 */
package com.jalsalin.mobile.shared.config.models

data class FuseAmazonConfig(
    val appKey: String,
    val sizes: Map<FuseSize, String>,
)
