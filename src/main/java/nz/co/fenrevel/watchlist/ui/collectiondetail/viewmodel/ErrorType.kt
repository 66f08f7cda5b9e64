/*
 * Lists three kinds of failure: edit, delete and leave.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

enum class ErrorType {
    EDIT, DELETE, LEAVE
}
