/*
 * Adds utm campaign query parameters to an OkHttp URL and returns a newly built HttpUrl, leaving
 * the receiver unchanged.
 */
@file:JvmName("CampaignMeasurementKt")

package nz.co.fenrevel.property.feature.watchlist.analytics

import okhttp3.HttpUrl

/**
 * Example: campaign "spring" with every other field null appends only utm_campaign=spring.
 */
fun HttpUrl.apply(campaignMeasurement: CampaignMeasurement): HttpUrl =
    newBuilder()
        .appendQueryParameterIfValueExists("utm_campaign", campaignMeasurement.campaign)
        .appendQueryParameterIfValueExists("utm_source", campaignMeasurement.source)
        .appendQueryParameterIfValueExists("utm_medium", campaignMeasurement.medium)
        .appendQueryParameterIfValueExists("utm_term", campaignMeasurement.term)
        .appendQueryParameterIfValueExists("utm_content", campaignMeasurement.content)
        .build()

/**
 * A null value returns the builder unchanged, so the call chain continues.
 */
private fun HttpUrl.Builder.appendQueryParameterIfValueExists(
    key: String,
    value: String?
) = value?.let { addQueryParameter(key, value) } ?: this
