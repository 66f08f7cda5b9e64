/*
 * Dagger subcomponent using InternalEnquiryFormModule; Builder takes no inputs, and inject fills
 * EnquiryFormFragment's dependencies.
 */
package nz.co.fenrevel.enquiryform.di

import dagger.Subcomponent

import nz.co.fenrevel.enquiryform.ui.EnquiryFormFragment

@Subcomponent(modules = [InternalEnquiryFormModule::class])
interface EnquiryFormComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): EnquiryFormComponent
    }

    fun inject(fragment: EnquiryFormFragment)
}
