/*
 * Three kinds of home-screen section, held by HomeItem.Section as its type.
 */
package nz.co.fenrevel.property.feature.home.arch

enum class HomeSectionType {
    ALERT, RECENT_SEARCH, FAVOURITES
}
