/*
 * Identifies the sheet currently shown; NONE means no sheet.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

enum class SheetType {
    NONE,
    MANAGE_COLLECTIONS,
    REFINE_CATEGORY,
    SORT
}
