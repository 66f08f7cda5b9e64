/*
 * Declares the Dagger subcomponent that injects the watchlist and collection screens. It adds
 * WatchlistModule to the bindings of the application graph. The Context extension asks the
 * application, which must be a DaggerApplication, to create the subcomponent, and throws
 * IllegalArgumentException otherwise. Each screen calls inject with itself, and
 * CollectionDetailFragment does so in onAttach, before any injected field is read.
 */
package nz.co.fenrevel.watchlist.di

import android.content.Context
import dagger.Subcomponent
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.CollectionDetailFragment
import nz.co.fenrevel.watchlist.ui.collectionlist.view.CollectionListFragment
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionBottomSheet
import nz.co.fenrevel.watchlist.ui.creationprompt.view.WatchlistCreationPromptFragment
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionFragment
import nz.co.fenrevel.watchlist.ui.watchlistcollection.view.WatchlistCollectionContainerFragment

/**
 * Gives the watchlist and collection screens their view models and helpers; the bindings come
 * from the application graph.
 */
@Subcomponent(modules = [WatchlistModule::class])
interface WatchlistCollectionComponent {
    /**
     * The builder takes no inputs, so everything the component supplies must come from
     * WatchlistModule or the parent graph.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): WatchlistCollectionComponent
    }

    /**
     * Each overload fills one screen type's injectable fields; a screen without an overload here
     * cannot be injected by this component.
     */
    fun inject(createCollectionBottomSheet: CreateCollectionBottomSheet)

    fun inject(collectionListFragment: CollectionListFragment)

    fun inject(collectionDetailFragment: CollectionDetailFragment)

    fun inject(watchlistCollectionContainerFragment: WatchlistCollectionContainerFragment)

    fun inject(manageCollectionFragment: ManageCollectionFragment)

    fun inject(watchlistCreationPromptFragment: WatchlistCreationPromptFragment)
}

/**
 * Throws IllegalArgumentException when the application is not a DaggerApplication.
 */
fun Context.getWatchlistCollectionComponent(): WatchlistCollectionComponent =
    (applicationContext as? DaggerApplication)?.createSubComponent(WatchlistCollectionComponent::class.java)
        ?: throw IllegalArgumentException("Could not get ${WatchlistCollectionComponent::class.java.name}")
