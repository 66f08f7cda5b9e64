/*
 * Finds the favourites Dagger component for a context: an activity's own component is reused
 * before the application is asked to create one.
 */
package nz.co.fenrevel.property.feature.favourite.util

import android.content.Context
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import nz.co.fenrevel.property.feature.favourite.di.FavouritesComponent

fun Context.component(): FavouritesComponent? {
    val daggerProvider = this as? DaggerActivity
    val component: DaggerComponent? = daggerProvider?.component
    if (component is FavouritesComponent) {
        return component
    }
    // Reached for non-activity contexts, or when the activity's component is null or another type.
    return BasePropertyApplication.getInstance().createSubComponent(FavouritesComponent::class.java)
}
