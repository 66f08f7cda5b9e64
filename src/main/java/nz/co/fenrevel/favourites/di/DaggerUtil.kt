/*
 * Gets the favourites subcomponent from the application context, which must be a
 * DaggerApplication; any other application type throws IllegalArgumentException naming the
 * component.
 */
package nz.co.fenrevel.favourites.di

import android.content.Context

import nz.co.fenrevel.common.dagger.application.DaggerApplication

fun Context.getFavouritesComponent(): FavouritesComponent =
    when (val applicationContext = applicationContext) {
        is DaggerApplication -> applicationContext.createSubComponent(FavouritesComponent::class.java)
        else -> throw IllegalArgumentException("Could not get ${FavouritesComponent::class.java.name}")
    }
