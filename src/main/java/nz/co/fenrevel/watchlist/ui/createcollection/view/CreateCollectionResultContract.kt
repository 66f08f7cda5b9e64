/*
 * Binds SingleValueFragmentResultContract to CreateCollectionResult so fragments exchange only
 * that one result type.
 */
package nz.co.fenrevel.watchlist.ui.createcollection.view

import nz.co.fenrevel.watchlist.extensions.SingleValueFragmentResultContract

object CreateCollectionResultContract :
    SingleValueFragmentResultContract<CreateCollectionResult>(CreateCollectionResult::class.java)
