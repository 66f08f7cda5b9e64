/*
 * Lists three layout variants, a default and two tablet forms, one of them portrait.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

internal enum class LayoutType {
    Default,
    Tablet,
    TabletPortrait
}
