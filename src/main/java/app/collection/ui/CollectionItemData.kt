/*
 * Pairs each kind of collection item with the listener its card runs on a tap, so the view layer
 * gets one value per card; every listener may be null, and the header holds only its collection.
 */
package app.collection.ui

import android.view.View
import nz.co.fenrevel.wrapper.model.response.collections.ListingsCollection
import nz.co.fenrevel.wrapper.model.response.collections.items.ListingsCollectionItem
import nz.co.fenrevel.wrapper.model.response.collections.items.PromosCollectionItem
import nz.co.fenrevel.wrapper.model.response.collections.items.StoresCollectionItem

/** What a collection card shows: the item, and what a tap on it does. */
data class ListingsCollectionItemData(val item: ListingsCollectionItem, val onClickListener: View.OnClickListener?)

/**
 * Its own class, so it never equals the plain listings data even when both hold the same item and
 * listener.
 */
data class WideListingsCollectionItemData(val item: ListingsCollectionItem, val onClickListener: View.OnClickListener?)

data class PromoCollectionItemData(val item: PromosCollectionItem, val onClickListener: View.OnClickListener?)

data class StoresCollectionItemData(val item: StoresCollectionItem, val onClickListener: View.OnClickListener?)

/** The banner that heads a wide listings collection. */
data class ListingsCollectionHeaderData(val collection: ListingsCollection)
