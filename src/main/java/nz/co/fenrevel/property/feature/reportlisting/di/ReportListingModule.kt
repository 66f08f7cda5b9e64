/*
 * Dagger module that builds the report listing presenter from the wrapper supplied by the graph.
 * With no scope annotation, each injection gets a new presenter.
 */
package nz.co.fenrevel.property.feature.reportlisting.di

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.property.feature.reportlisting.presenter.ReportListingPresenter
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Module
@Suppress("unused")
object ReportListingModule {
    @Provides
    @JvmStatic
    fun provideReportListingPresenter(wrapper: FenreVelWrapper): ReportListingPresenter {
        return ReportListingPresenter(wrapper)
    }
}
