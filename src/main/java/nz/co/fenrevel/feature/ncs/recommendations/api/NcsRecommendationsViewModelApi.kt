/*
 * Marker type for recommendation view models, declaring no members of its own.
 */
package nz.co.fenrevel.feature.ncs.recommendations.api

interface NcsRecommendationsViewModelApi
