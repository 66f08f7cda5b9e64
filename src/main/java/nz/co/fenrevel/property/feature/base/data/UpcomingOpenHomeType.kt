package nz.co.fenrevel.property.feature.base.data

/**
 * Types of upcoming open homes
 */
enum class UpcomingOpenHomeType {
    /**
     * There is no upcoming open home
     */
    NONE,

    /**
     * Open home is today
     */
    TODAY,

    /**
     * Open home is tomorrow
     */
    TOMORROW,

    /**
     * Open home is upcoming, but outside of today/tomorrow
     */
    ON_DATE
}
