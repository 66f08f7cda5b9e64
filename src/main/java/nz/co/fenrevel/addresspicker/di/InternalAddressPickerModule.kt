/*
 * Wires the address picker's network stack for Dagger: the bound ApiEnvironment and shared
 * OkHttpClient build a RetrofitService, which feeds AddressPickerDataSource, which backs the
 * AddressPickerRepository that callers receive.
 */
package nz.co.fenrevel.addresspicker.di

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.addresspicker.data.AddressPickerDataSource
import nz.co.fenrevel.addresspicker.data.AddressPickerRepository
import nz.co.fenrevel.addresspicker.data.AddressPickerRepositoryImpl
import nz.co.fenrevel.addresspicker.network.client.RetrofitService
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.OkHttpClient

/**
 * Unscoped: every injection builds its own service, data source and repository.
 */
@Module
internal class InternalAddressPickerModule {
    /**
     * Needs ApiEnvironment and OkHttpClient bound elsewhere in the graph; they set the base url
     * and the transport for every address call.
     */
    @Provides
    fun provideRetrofitService(apiEnvironment: ApiEnvironment, okHttpClient: OkHttpClient): RetrofitService =
        RetrofitService(apiEnvironment, okHttpClient)

    @Provides
    fun provideAddressPickerDataSource(retrofitService: RetrofitService): AddressPickerDataSource =
        AddressPickerDataSource(retrofitService)

    /**
     * Callers depend only on the interface, so AddressPickerRepositoryImpl can change without
     * touching them.
     */
    @Provides
    fun provideAddressPickerRepository(dataSource: AddressPickerDataSource): AddressPickerRepository =
        AddressPickerRepositoryImpl(dataSource)
}
