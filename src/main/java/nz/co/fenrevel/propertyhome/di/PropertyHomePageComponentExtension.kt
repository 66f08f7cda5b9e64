/*
 * Performs the same lookup as getPropertyPageComponent under another name; @file:JvmName makes
 * Java callers reach it through the class PropertyHomePageComponentKt.
 */
@file:JvmName("PropertyHomePageComponentKt")

package nz.co.fenrevel.propertyhome.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

fun Context.getPropertyHomeComponent(): PropertyHomePageComponent {
    val application = applicationContext as? DaggerApplication
        ?: throw IllegalArgumentException("Could not get ${PropertyHomePageComponent::class.java.name}")
    return application.createSubComponent(PropertyHomePageComponent::class.java)
}
