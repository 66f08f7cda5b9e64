/*
 * Gives every Context a propertyWatchlistComponent property. Each read asks the application
 * context for a new subcomponent. A context whose application is not a DaggerApplication, or a
 * null result, throws IllegalArgumentException.
 */
@file:JvmName("PropertyWatchlistDaggerUtil")

package nz.co.fenrevel.property.feature.watchlist.di.util

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.property.feature.watchlist.di.components.PropertyWatchlistComponent

val Context.propertyWatchlistComponent: PropertyWatchlistComponent
    get() = (applicationContext as? DaggerApplication)?.createSubComponent(PropertyWatchlistComponent::class.java)
        ?: throw IllegalArgumentException("Could not get ${PropertyWatchlistComponent::class.java.name}")
