/*
 * Wires the assistant's network stack. The environment gives the base URL and provideJson gives
 * the JSON rules. provideRetrofit joins them with the shared OkHttpClient, so
 * provideConversationalSearchApi can build the REST interface. The sub-config is created through a
 * factory and then read back from RemoteConfig. The capabilities string is the comma-joined node
 * list that the repository passes to getMessages and splits back into a list for the session
 * request.
 */
package nz.co.fenrevel.feature.conversationalsearch.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import kotlinx.serialization.json.Json
import nz.co.fenrevel.feature.conversationalsearch.api.AnvilEnvironment
import nz.co.fenrevel.feature.conversationalsearch.config.ConversationalSearchSubConfig
import nz.co.fenrevel.feature.conversationalsearch.network.ConversationalSearchApi
import nz.co.fenrevel.feature.conversationalsearch.network.conversationalSearchCapabilities
import nz.co.fenrevel.feature.conversationalsearch.network.socket.SocketFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The assistant's client: its base URL, JSON, Retrofit API and sub-config.
 */
abstract class ConversationalSearchInternalModule {
    companion object {
        /**
         * The environment chosen by settings; its url becomes the Retrofit base URL below.
         */
        fun provideAnvilEnvironment(): AnvilEnvironment = AnvilEnvironment.fromSettings()

        /**
         * Passes the constructor reference, so the sub-config can be built later with a
         * ConfigRegistry as its parent.
         */
        fun provideConversationalSearchSubConfigFactory(): SubConfigFactory =
            SubConfigFactory(::ConversationalSearchSubConfig)

        /**
         * requireNotNull throws IllegalArgumentException if RemoteConfig holds no
         * ConversationalSearchSubConfig.
         */
        fun provideConversationalSearchSubConfig(appConfig: RemoteConfig): ConversationalSearchSubConfig =
            requireNotNull(appConfig.getSubConfig(ConversationalSearchSubConfig::class))

        /** The node types the client renders, as the Accept-Nodes header lists them. */
        @JvmName("provideCapabilities\$conversational_search_release")
        internal fun provideCapabilities(): String = conversationalSearchCapabilities.joinToString(",")

        /**
         * Lenient toward the server. Unknown keys are skipped instead of failing the decode, and
         * default values are still written out. With explicitNulls off, null properties are left
         * out of requests, and a missing nullable field decodes as null.
         */
        @JvmName("provideJson\$conversational_search_release")
        internal fun provideJson(): Json = Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
            explicitNulls = false
        }

        /**
         * Bodies go through the Json above as application/json, over the injected OkHttpClient.
         * Retrofit refuses a base URL whose path does not end in '/', so environment.url must keep
         * that form.
         */
        @JvmName("provideRetrofit\$conversational_search_release")
        internal fun provideRetrofit(environment: AnvilEnvironment, okHttpClient: OkHttpClient, json: Json): Retrofit =
            Retrofit.Builder()
                .baseUrl(environment.url)
                .client(okHttpClient)
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .build()

        /**
         * Retrofit generates the implementation of the interface's annotated calls.
         */
        @JvmName("provideConversationalSearchApi\$conversational_search_release")
        internal fun provideConversationalSearchApi(retrofit: Retrofit): ConversationalSearchApi =
            retrofit.create(ConversationalSearchApi::class.java)

        /**
         * Takes no arguments and holds no state; each call returns a new instance.
         */
        @JvmName("provideSocketFactory\$conversational_search_release")
        internal fun provideSocketFactory(): SocketFactory = SocketFactory()
    }
}
