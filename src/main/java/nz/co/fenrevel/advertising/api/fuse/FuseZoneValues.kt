package nz.co.fenrevel.advertising.api.fuse

/**
 * The zone ids used when creating Fuse ad views.
 */
enum class FuseZoneValues(
    val zoneId: String,
) {
    /**
     * The only zone offered, and every view built by FuseAdViewWrapperImpl uses it.
     */
    ANDROID_LISTING_ONE(zoneId = "android-listing-1"),
}
