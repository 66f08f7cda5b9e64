/*
 * Closed set of social action sources; each object's value is the string reported as
 * action_origin.
 */
package nz.co.fenrevel.common.analytics.mapper

sealed class SocialActionOrigin(val value: String) {
    object ListingDetailsAppBar: SocialActionOrigin("ldp_action_bar")
}
