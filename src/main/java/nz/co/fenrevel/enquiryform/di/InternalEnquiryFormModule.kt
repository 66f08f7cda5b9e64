/*
 * Dagger module that wires the appraisal-form chain: a RetrofitService built from the API
 * environment and OkHttp client feeds AppraisalFormDataSource, which backs
 * AppraisalFormRepositoryImpl, exposed as AppraisalFormRepository. ApiEnvironment, OkHttpClient
 * and AppPreferences are not provided here, so an enclosing graph must bind them.
 */
package nz.co.fenrevel.enquiryform.di

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.enquiryform.data.AppraisalFormDataSource
import nz.co.fenrevel.enquiryform.data.AppraisalFormRepository
import nz.co.fenrevel.enquiryform.data.AppraisalFormRepositoryImpl
import nz.co.fenrevel.enquiryform.data.datastore.AppraisalEnquiryFormFields
import nz.co.fenrevel.enquiryform.network.client.RetrofitService
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.wrapper.network.ApiEnvironment

import okhttp3.OkHttpClient

@Module
internal class InternalEnquiryFormModule {
    @Provides
    fun provideRetrofitService(environment: ApiEnvironment, okHttpClient: OkHttpClient): RetrofitService {
        return RetrofitService(environment, okHttpClient)
    }

    @Provides
    fun provideAppraisalFormDatasource(appPreferences: AppPreferences, retrofitService: RetrofitService): AppraisalFormDataSource {
        // Field storage is built here from AppPreferences rather than injected, and with no scope
        // each provided data source gets its own instance.
        val appraisalEnquiryFormFields = AppraisalEnquiryFormFields(appPreferences)
        return AppraisalFormDataSource(
            retrofitService,
            appraisalEnquiryFormFields,
        )
    }

    @Provides
    fun provideAppraisalFormRepository(dataSource: AppraisalFormDataSource): AppraisalFormRepository {
        return AppraisalFormRepositoryImpl(dataSource)
    }
}
