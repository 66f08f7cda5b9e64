/*
 * Property reference to the screen state's collectionNameInputResponse, used for reading that
 * field.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionScreenState

internal val collectionNameInputResponseProperty = CollectionScreenState::`collectionNameInputResponse`
