/*
 * Declares the injection entry point for the report listing screen. It extends BaseComponent,
 * injects both the activity and the fragment, and is produced through its nested Builder.
 */
package nz.co.fenrevel.property.feature.reportlisting.di

import nz.co.fenrevel.property.feature.base.di.BaseComponent
import nz.co.fenrevel.property.feature.reportlisting.ReportListingActivity
import nz.co.fenrevel.property.feature.reportlisting.ReportListingFragment

interface ReportListingComponent : BaseComponent {
    fun inject(activity: ReportListingActivity)
    fun inject(fragment: ReportListingFragment)

    interface Builder {
        fun build(): ReportListingComponent
    }
}
