/*
 * Resolves the account component from the application context and throws IllegalArgumentException
 * when the application is not a DaggerApplication.
 */
package nz.co.fenrevel.feature.account.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

fun Context.getAccountComponent(): AccountComponent {
    val applicationContext = this.applicationContext

    if (applicationContext !is DaggerApplication) {
        throw IllegalArgumentException("Could not get ${AccountComponent::class.java.name}")
    }

    return applicationContext.createSubComponent(AccountComponent::class.java)
}
