/*
 * Pairs a Vertical with the number of results it has.
 */
package nz.co.fenrevel.watchlist.data.domain

import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Vertical

data class RefineVertical(val vertical: Vertical, val resultCount: Int)
