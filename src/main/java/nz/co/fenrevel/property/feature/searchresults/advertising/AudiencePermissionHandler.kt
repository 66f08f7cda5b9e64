package nz.co.fenrevel.property.feature.searchresults.advertising

/**
 * Decides whether audience tracking may be used for ads.
 */
interface AudiencePermissionHandler {

    /**
     * Whether the user's data may be tracked for advertising.
     */
    val isTrackingPermitted: Boolean
}
