/*
 * Returns a new URL with each non-null CampaignMeasurement field appended as a utm_ query
 * parameter, leaving the receiver unchanged; a private builder helper does the null check and
 * returns the builder so the calls chain.
 */
@file:JvmName("CampaignMeasurementKt")

package nz.co.fenrevel.property.feature.base.analytics

import okhttp3.HttpUrl

/**
 * Add Campaign measurement params to a url
 */
fun HttpUrl.apply(campaignMeasurement: CampaignMeasurement): HttpUrl {
    // addQueryParameter appends rather than replaces, so a URL that already has, say, utm_source
    // ends up with two of them.
    return newBuilder()
        .appendQueryParameterIfValueExists("utm_campaign", campaignMeasurement.campaign)
        .appendQueryParameterIfValueExists("utm_source", campaignMeasurement.source)
        .appendQueryParameterIfValueExists("utm_medium", campaignMeasurement.medium)
        .appendQueryParameterIfValueExists("utm_term", campaignMeasurement.term)
        .appendQueryParameterIfValueExists("utm_content", campaignMeasurement.content)
        .build()
}

private fun HttpUrl.Builder.appendQueryParameterIfValueExists(
    key: String,
    value: String?
): HttpUrl.Builder {
    if (value != null) {
        addQueryParameter(key, value)
    }
    return this
}
