/*
 * Property reference to the screen state's collectionsResponse, read by reference.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionScreenState

internal val collectionsResponseProperty = CollectionScreenState::`collectionsResponse`
