package com.jalsalin.mobile.shared.di

import com.jalsalin.mobile.shared.DeviceInfo
import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.ConfigResolver
import com.jalsalin.mobile.shared.config.ConfigResolverImpl
import com.jalsalin.mobile.shared.config.ConfigValidator
import com.jalsalin.mobile.shared.config.data.ConfigLoader
import com.jalsalin.mobile.shared.config.data.ConfigLoaderImpl
import com.jalsalin.mobile.shared.config.data.local.CachedConfigManager
import com.jalsalin.mobile.shared.config.data.remote.RemoteConfigClient
import com.jalsalin.mobile.shared.config.data.remote.RemoteConfigClientImpl
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.FuseAdViewIdGenerator
import com.jalsalin.mobile.shared.user.UserConsentSupplier
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json

object SharedDI {
    val idGenerator = FuseAdViewIdGenerator()
    lateinit var telemetry: Telemetry
        private set
    private var configLoader: ConfigLoader? = null
    var configResolver: ConfigResolver? = null
        private set

    private lateinit var cachedConfigManager: CachedConfigManager
    private lateinit var configValidator: ConfigValidator
    private lateinit var httpClientEngine: HttpClientEngine
    private lateinit var httpClient: HttpClient
    private lateinit var json: Json
    private lateinit var remoteConfigClient: RemoteConfigClient

    /**
     * Idempotent DI graph setup
     */
    private var isInitialised = false

    /**
     * Sets up the Dependency Injection (DI) graph.
     * This function initializes all necessary components including telemetry, configuration management,
     * and networking capabilities.
     *
     * The setup is idempotent - calling it multiple times has no effect after the first initialization.
     *
     * @param dirPath The directory path where configuration cache files will be stored
     * @param tenantCode The tenant code
     * @param tagId The tag identifier
     * @param deviceInfo Information about the device running the SDK
     * @param userConsentSupplier Supplies the user's consent preferences
     */
    fun setup(
        dirPath: String,
        tenantCode: String,
        tagId: String,
        deviceInfo: DeviceInfo,
        userConsentSupplier: UserConsentSupplier
    ) {
        // Guard makes setup run once; later calls with a different tenantCode, tagId or dirPath
        // are ignored, not applied.
        if (isInitialised) {
            FuseLogger.info("DI graph is already initialised")
            return
        }

        // Captured before any component is built so Telemetry sees the full setup cost.
        val setupStartTime = Clock.System.now().toEpochMilliseconds()

        json = createJson()
        // Must run before the two reads below; they use !! and would throw if PlatformModule had
        // not been set up.
        PlatformModule.setup(dirPath, json)
        cachedConfigManager = PlatformModule.cachedConfigManager!!
        httpClientEngine = PlatformModule.httpClientEngine!!

        // Config manager
        configValidator = ConfigValidator(tenantCode, tagId)
        // One client serves both remote config fetches and Telemetry, sharing its cache and
        // logging.
        httpClient = createHttpClient(httpClientEngine, json)
        remoteConfigClient = RemoteConfigClientImpl(tenantCode, tagId, httpClient)
        configLoader = ConfigLoaderImpl(cachedConfigManager, remoteConfigClient, configValidator)
        // configLoader was assigned on the line above, so the !! here cannot fail.
        configResolver = ConfigResolverImpl(configLoader!!, json)
        // Telemetry
        telemetry = Telemetry(
            tenantCode = tenantCode,
            tagId = tagId,
            httpClient = httpClient,
            deviceInfo = deviceInfo,
            configResolver = configResolver!!,
            userConsentSupplier = userConsentSupplier,
            startTimeMs = setupStartTime
        )

        // Set last, so if any step above throws, a later setup call runs the whole graph again.
        isInitialised = true
    }

    /**
     * Pauses the config loader, if it has been set up.
     */
    fun pause() {
        // Before setup, configLoader is null and this does nothing.
        configLoader?.pause()
    }

    /**
     * Resumes the config loader, if it has been set up.
     */
    fun resume() {
        configLoader?.resume()
    }
}
