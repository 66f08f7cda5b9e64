/*
 * Exposes the fragment's openCalendarIntent as a callback taking an OpenHome and string.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import nz.co.fenrevel.watchlist.data.domain.OpenHome

internal fun CollectionDetailFragment.`openCalendarIntentRef`(): (OpenHome, String) -> Unit =
    this::openCalendarIntent
