/*
 * Turns one Collection into Epoxy models for a horizontal strip. The model class depends on the
 * collection's concrete subtype and on the wide flag. Every item model is keyed by its destination
 * string. Stores and listings items report ItemVisible when bound. A tap on any item goes through
 * launchCollection, which logs ItemTapped and opens the destination as an app link. The last
 * number passed to both events names the layout: 1 for stores, 2 for listings and 3 for promos. A
 * call to setData on the controller runs buildModels with the new collection.
 */
package nz.co.fenrevel.feature.search.ui.collection

import android.content.Context
import android.net.Uri
import app.collection.ui.CollectionBannerImageModel
import com.airbnb.epoxy.TypedEpoxyController
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.search.analytics.Event.Collections.ItemTapped
import nz.co.fenrevel.feature.search.analytics.Event.Collections.ItemVisible
import nz.co.fenrevel.search.api.ui.CreateAppLinkIntent
import nz.co.fenrevel.wrapper.model.response.Collection
import nz.co.fenrevel.wrapper.model.response.CollectionItem
import nz.co.fenrevel.wrapper.model.response.collections.ListingsCollection
import nz.co.fenrevel.wrapper.model.response.collections.PromosCollection
import nz.co.fenrevel.wrapper.model.response.collections.StoresCollection
import nz.co.fenrevel.wrapper.model.response.collections.items.ListingsCollectionItem
import nz.co.fenrevel.wrapper.model.response.collections.items.PromosCollectionItem
import nz.co.fenrevel.wrapper.model.response.collections.items.StoresCollectionItem

@Instrumented
class CollectionItemsEpoxyController(
        private val wide: Boolean,
        private val analytics: Analytics,
        private val createAppLinkIntent: CreateAppLinkIntent
) : TypedEpoxyController<Collection<*>>() {

    /**
     * Only three cases add models. A collection of any other subtype, or a PromosCollection while
     * wide is set, builds nothing and leaves the strip empty.
     */
    override fun buildModels(collection: Collection<*>) {
        if (collection is StoresCollection) {
            // The wide and narrow stores branches differ only in the model class. Both use
            // clickListener and layout number 1.
            if (wide) {
                collection.items.forEach { collectionItem ->
                    WideStoresCollectionItemEpoxyModel()
                            .id(collectionItem.destination)
                            .collectionItem(collectionItem)
                            .clickListener { model, _, view, position ->
                                launchCollection(view.context, position, model.collectionItem, 1)
                            }
                            .setModelBoundListener { model, _, position ->
                                analytics.track(ItemVisible(position, model.collectionItem.destination, model.collectionItem.title, 1))
                            }
                            .addTo(this)
                    }
                } else {
                collection.items.forEach { collectionItem ->
                    StoresCollectionItemEpoxyModel()
                            .id(collectionItem.destination)
                            .collectionItem(collectionItem)
                            .clickListener { model, _, view, position ->
                                launchCollection(view.context, position, model.collectionItem, 1)
                            }
                            .setModelBoundListener { model, _, position ->
                                analytics.track(ItemVisible(position, model.collectionItem.destination, model.collectionItem.title, 1))
                            }
                            .addTo(this)
                    }
                }
        } else if (collection is ListingsCollection) {
            if (wide) {
                // The banner is added before the items, so it sits first in adapter order. Its
                // fixed id is enough because a build adds at most one banner. With a banner
                // present, the position Epoxy passes for the first item's click and bind listeners
                // is 1 rather than 0.
                if (collection.bannerImage != null) {
                    CollectionBannerImageModel()
                            .id("bannerImage")
                            .bannerImage(collection)
                            .addTo(this)
                    }

                // Listings models take their tap handler through onClick rather than
                // clickListener, and report layout number 2 for both events.
                collection.items.forEach { collectionItem ->
                    WideListingsCollectionItemEpoxyModel()
                        .id(collectionItem.destination)
                        .collectionItem(collectionItem)
                        .onClick { model, _, view, position ->
                            launchCollection(view.context, position, model.collectionItem, 2)
                        }
                        .setModelBoundListener { model, _, position ->
                            analytics.track(ItemVisible(position, model.collectionItem.destination, model.collectionItem.title, 2))
                        }
                        .addTo(this)
                    }
                } else {
                collection.items.forEach { collectionItem ->
                    ListingsCollectionItemEpoxyModel()
                        .id(collectionItem.destination)
                        .collectionItem(collectionItem)
                        .onClick { model, _, view, position ->
                            launchCollection(view.context, position, model.collectionItem, 2)
                        }
                        .setModelBoundListener { model, _, position ->
                            analytics.track(ItemVisible(position, model.collectionItem.destination, model.collectionItem.title, 2))
                        }
                        .addTo(this)
                    }
                }
        } else if (collection is PromosCollection && !wide) {
            // Promo models get no bound listener, so promo items never send ItemVisible; only taps
            // are tracked, with layout number 3.
            collection.items.forEach { collectionItem ->
                PromosCollectionItemEpoxyModel()
                    .id(collectionItem.destination)
                    .collectionItem(collectionItem)
                    .onClick { model, _, view, position ->
                        launchCollection(view.context, position, model.collectionItem, 3)
                    }
                    .addTo(this)
                }
            }
        }

    /**
     * The tap is tracked before the activity is started, so the event is recorded even if the
     * launch fails. The destination string goes to Uri.parse unchanged and is started from the
     * clicked view's context.
     */
    private fun launchCollection(context: Context, position: Int, collectionItem: CollectionItem, layoutType: Int) {
        analytics.track(ItemTapped(position, collectionItem.destination, collectionItem.title, layoutType))
        val uri = Uri.parse(collectionItem.destination)
        context.startActivity(createAppLinkIntent(context, uri))
    }
}
