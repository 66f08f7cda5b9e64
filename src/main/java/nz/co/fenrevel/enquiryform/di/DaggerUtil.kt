/*
 * Gets the enquiry-form subcomponent from the application context, which must be a
 * DaggerApplication.
 */
package nz.co.fenrevel.enquiryform.di

import android.content.Context

import nz.co.fenrevel.common.dagger.application.DaggerApplication

fun Context.getEnquiryFormComponent(): EnquiryFormComponent {
    val applicationContext = applicationContext
    // Any other application class throws IllegalArgumentException naming the component.
    if (applicationContext !is DaggerApplication) {
        throw IllegalArgumentException(
            "Could not get ${EnquiryFormComponent::class.java.name}",
        )
    }
    return applicationContext.createSubComponent(EnquiryFormComponent::class.java)
}
