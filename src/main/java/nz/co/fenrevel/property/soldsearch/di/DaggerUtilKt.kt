/*
 * Builds the sold search subcomponent from the application context. It throws
 * IllegalArgumentException when the application is not a DaggerApplication.
 */
package nz.co.fenrevel.property.soldsearch.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

fun Context.getSoldSearchComponent(): SoldSearchComponent =
    (applicationContext as? DaggerApplication
        ?: throw IllegalArgumentException("Could not get ${SoldSearchComponent::class.java.name}"))
        .createSubComponent(SoldSearchComponent::class.java) as SoldSearchComponent
