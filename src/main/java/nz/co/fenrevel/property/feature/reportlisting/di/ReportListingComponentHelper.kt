/*
 * Gives one static call that asks the application singleton for a subcomponent of the report
 * listing Builder type.
 */
package nz.co.fenrevel.property.feature.reportlisting.di

import nz.co.fenrevel.property.feature.base.BasePropertyApplication

class ReportListingComponentHelper {
    companion object {
        fun create(): ReportListingComponent.Builder {
            return BasePropertyApplication.getInstance().createSubComponent(ReportListingComponent.Builder::class.java)
        }
    }
}
