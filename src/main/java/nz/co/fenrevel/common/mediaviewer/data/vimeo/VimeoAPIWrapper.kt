/*
 * Builds one Retrofit-backed VimeoApi when the wrapper is constructed, using the caller's OkHttp
 * builder and Jackson mapper. Callers then reach that same instance through an Observable that
 * hands it over on the IO scheduler.
 */
package nz.co.fenrevel.common.mediaviewer.data.vimeo

import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.mediaviewer.data.vimeo.api.VimeoApi
import nz.co.fenrevel.wrapper.network.okhttp.Tls12SocketFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

@Instrumented
class VimeoAPIWrapper(

    okHttpClientBuilder: OkHttpClient.Builder,
    objectMapper: ObjectMapper

) {
    private val vimeoApi: VimeoApi


    init {
        val retrofitBuilder = Retrofit.Builder()
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl("https://vimeo.com/api/")
        // Called before build(), so whatever it changes on the builder is part of the client that
        // Retrofit gets.
        Tls12SocketFactory.enable(okHttpClientBuilder)
        retrofitBuilder.client(okHttpClientBuilder.build())
        vimeoApi = retrofitBuilder.build().create(VimeoApi::class.java)
    }

    fun getVimeoApiRx(): Observable<VimeoApi> {
        // Each subscription emits the single instance created in init and then completes; the
        // callable runs on an IO thread.
        return Observable.fromCallable { vimeoApi }.subscribeOn(Schedulers.io())
    }

    companion object
}
