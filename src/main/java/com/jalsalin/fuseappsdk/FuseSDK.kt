/*
 * Sets up this ad SDK singleton from the app manifest's meta-data, then hands the tenant, tag,
 * device info and consent store to SharedDI. Ad networks start in stages: Google Mobile Ads starts
 * during init, while Prebid and Amazon start only when a resolved config contains their sections.
 * Each config passes through processConfig, which stores it as lastConfig, forwards it to weakly
 * held listeners on the main thread, and may swap the ad view instance supplier based on the
 * "preloading" experiment. Process lifecycle events trigger config refreshes and SharedDI
 * pause/resume. Consent changes are pushed to InMobi and Vungle.
 */
package com.jalsalin.fuseappsdk

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.MRAIDPolicy
import com.google.ads.mediation.inmobi.InMobiConsent
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.inmobi.sdk.InMobiSdk
import com.jalsalin.fuseappsdk.ads.GamAdView
import com.jalsalin.fuseappsdk.user.AndroidUserConsentSupplier
import com.jalsalin.fuseappsdk.utils.isEmulator
import com.jalsalin.fuseappsdk.utils.readAsset
import com.jalsalin.fuseappsdk.utils.runOnMain
import com.jalsalin.fuseappsdk.utils.FuseLoggingUtil
import com.jalsalin.fuseappsdk.utils.toAmazonLogLevel
import com.jalsalin.fuseappsdk.utils.toPrebidLogLevel
import com.jalsalin.mobile.shared.DeviceInfo
import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.ConfigFuseZoneFamilySupplier
import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.config.FuseConfigSupplier
import com.jalsalin.mobile.shared.config.models.FuseAmazonConfig
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FusePrebidConfig
import com.jalsalin.mobile.shared.di.SharedDI
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager
import com.jalsalin.mobile.shared.ui.FuseScreenIdSupplier
import com.jalsalin.mobile.shared.ui.QueuedAdViewRequestManager
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.fullscreen.SimpleFuseFullScreenAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.FuseAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.FusePositionParameterCacheStrategy
import com.jalsalin.mobile.shared.ui.preload.FuseZoneFamilyCacheStrategy
import com.jalsalin.mobile.shared.ui.preload.FuseZonePreloadCacheStrategy
import com.jalsalin.mobile.shared.ui.preload.PreloadAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.SimpleFuseAdViewInstanceSupplier
import com.jalsalin.mobile.shared.user.UserConsentSupplier
import com.vungle.ads.VunglePrivacySettings
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.io.UnsupportedEncodingException
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.api.data.InitializationStatus

/**
 * A single process-wide instance acts as the config source, the screen id source and the process
 * lifecycle observer.
 */
object FuseSDK : LifecycleEventObserver, FuseConfigSupplier, FuseScreenIdSupplier {

    private val deviceInfo: DeviceInfo = AndroidDeviceInfo()
    /**
     * This getter reads SharedDI on every access, so it returns whatever telemetry SharedDI holds
     * at that moment.
     */
    internal val telemetry: Telemetry get() = SharedDI.telemetry

    var isZoneInspectorEnabled: Boolean = false

    /**
     * The set is backed by a WeakHashMap, so a listener that nothing else references can be
     * collected and drop out without being removed. Every read and write is guarded by
     * synchronizing on the set itself.
     */
    private val listeners: MutableSet<ConfigListener> = Collections.newSetFromMap(WeakHashMap<ConfigListener, Boolean>())
    internal val requestManager: FuseAdViewRequestManager = QueuedAdViewRequestManager()

    internal val nativeAdHandlers: MutableList<(Context, String, NativeAd) -> View> = mutableListOf()
    internal val customNativeAdHandlers: MutableList<(Context, String, NativeCustomFormatAd) -> View> = mutableListOf()

    private lateinit var tenantCode: String
    private lateinit var tagId: String
    var isInitialised = false
        private set
    /**
     * This starts as a simple supplier in init, and applyActiveExperiments may later replace it
     * whenever a config arrives.
     */
    internal lateinit var instanceSupplier: FuseAdViewInstanceSupplier<GamAdView>
    private lateinit var fullScreenInstanceSupplier: FuseFullScreenAdViewInstanceSupplier<Any>
    private lateinit var userConsentSupplier: AndroidUserConsentSupplier
    private var lastConfig: FuseConfig? = null

    fun init(application: Application) {
        // Repeat calls return early, but only after the flag is set at the end of a completed
        // init.
        if (isInitialised) return

        val startTime = System.currentTimeMillis()
        val bundle: BaseBundle = metaData(application)

        // A missing tenant code throws at once, before anything is stored.
        val tenantCode = bundle.getString("com.jalsalin.mobile.TENANT_CODE")
            ?: throw IllegalStateException(
                application.getString(
                    R.string.exception_tenant_code_not_found,
                    "com.jalsalin.mobile.TENANT_CODE"
                )
            )

        // The meta-data must be an integer, and -1 is the sentinel for "absent". For example,
        // 12345 becomes "12345", while a missing key or a literal -1 throws. A value declared as a
        // string makes Bundle.getInt return the default, so it counts as missing.
        tagId = bundle.getInt("com.jalsalin.mobile.TAG_ID", -1).takeIf { it != -1 }
            ?.toString()
            ?: throw IllegalStateException(
                application.getString(
                    R.string.exception_tag_id_not_found,
                    "com.jalsalin.mobile.TAG_ID"
                )
            )

        // The field is assigned only after both keys have been checked, so a failed init leaves
        // tenantCode unset.
        this.tenantCode = tenantCode

        FuseLoggingUtil.i("TenantCode [${tenantCode}], TagId [${tagId}]")

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
        // The consent supplier must exist before SharedDI.setup receives it and before
        // updateConsent reads it.
        userConsentSupplier = AndroidUserConsentSupplier(sharedPreferences)

        // Setup Shared DI
        SharedDI.setup(
            application.filesDir.path,
            tenantCode,
            this.tagId,
            deviceInfo,
            userConsentSupplier
        )

        // This depends on SharedDI.setup having created configResolver. If that resolver is null,
        // no config listener is registered and no config is ever processed.
        initConfigResolver(application)

        instanceSupplier = SimpleFuseAdViewInstanceSupplier(requestManager)
        fullScreenInstanceSupplier =
            SimpleFuseFullScreenAdViewInstanceSupplier(FuseSDK.requestManager)

        initGam(application)

        // This applies the consent that is already stored. The listener below reapplies it on each
        // later change.
        updateConsent()

        // Lifecycle observers are registered through LifecycleRegistry, which requires the main
        // thread, so init must run there.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        userConsentSupplier.addListener(object : UserConsentSupplier.Listener {
            override fun onUserConsentDidChange() {
                updateConsent()
            }
        })

        isInitialised = true

        // Load telemetry is recorded off the calling thread, after the SDK is marked initialised.
        CoroutineScope(Dispatchers.IO).launch {
            SharedDI.telemetry.recordFuseLoad()
        }

        FuseLoggingUtil.d("FuseSDK initialised in ${System.currentTimeMillis() - startTime} ms")
    }

    // FuseConfigSupplier
    override fun addListener(listener: ConfigListener) {
        // A new listener immediately receives the last processed config, if one exists. This
        // replay runs on the caller's thread, not through runOnMain.
        synchronized(listeners) {
            listeners.add(listener)
            lastConfig?.also { listener.onConfigChanged(it) }
        }
    }

    // FuseScreenIdSupplier
    private var currentScreenId: String? = null
    override fun getScreenId(): String? {
        return currentScreenId
    }

    /**
     * Test mode applies on an emulator, or when this device's hashed id is in the Google Mobile
     * Ads test device list.
     */
    private fun Context.isTestMode(): Boolean {
        val hashedDeviceId = gamDeviceId(this)
        return isEmulator() || MobileAds.getRequestConfiguration().testDeviceIds.contains(hashedDeviceId)
    }

    // LifecycleObserver
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {

                // Each time the app process returns to the foreground, a fresh config resolution
                // runs on the IO dispatcher.
                CoroutineScope(Dispatchers.IO).launch {
                    SharedDI.configResolver?.resolveConfig()
                }
            }

            Lifecycle.Event.ON_RESUME -> {
                SharedDI.resume()
            }

            Lifecycle.Event.ON_PAUSE -> {
                SharedDI.pause()
            }

            else -> {
            }
        }
    }

    private fun initConfigResolver(context: Context) {
        SharedDI.configResolver?.apply {
            // The listener is added before the baseline is applied, so the bundled config also
            // goes through processConfig.
            addListener(object : ConfigListener {
                override fun onConfigChanged(config: FuseConfig) {
                    processConfig(context, config)
                }
            })

            // Apply baseline config shipped with each release
            val baselineConfig = context.readAsset("fuseConfig.json")
            // Both steps run one after the other in a single coroutine, so the remote config is
            // resolved after the baseline has been set and can override it.
            CoroutineScope(Dispatchers.IO).launch {
                setManualConfig(baselineConfig)
                // Attempt to load latest config
                resolveConfig()
            }

            // This runs synchronously and may finish before the coroutine above applies any
            // config.
            setTestMode(context.isTestMode())
        }
    }

    private fun processConfig(context: Context, config: FuseConfig) {
        // Prebid and Amazon each return early once their SDK is initialised. Only the first config
        // that carries those sections sets them up, and later changes to those sections are not
        // applied.
        config.prebid?.let {
            initPrebid(context, it)
        }

        config.amazon?.let {
            initAmazon(context, it)
        }

        // This is stored before listeners are notified, so a listener added during or after this
        // call receives the same config from addListener.
        lastConfig = config

        // Listeners are notified on the main thread while holding the same lock that addListener
        // uses.
        runOnMain {
            synchronized(listeners) {
                listeners.forEach {
                    it.onConfigChanged(config)
                }
            }
        }

        // This reads lastConfig for the cache settings, which was set to this config just above.
        applyActiveExperiments(config)
    }

    private fun applyActiveExperiments(config: FuseConfig) {
        // If there are no experiments or no entry named "preloading", the current supplier is kept
        // as it is.
        config.activatedExperiments?.apply {
            find { it.name == "preloading" }?.apply {
                if (this.isActive) {
                    // The check keeps an existing preload supplier, so its cache is not discarded
                    // when the same config arrives again.
                    if (instanceSupplier is PreloadAdViewInstanceSupplier<*>) {
                        return@apply
                    }

                    // Registering through FuseSDK.addListener replays lastConfig to the new family
                    // supplier at once.
                    val screenSupplier =
                        ConfigFuseZoneFamilySupplier().also { addListener(it) }

                    val cacheStrategies = listOf(
                        FuseZoneFamilyCacheStrategy(1),
                        FusePositionParameterCacheStrategy(1, "pos"),
                        FuseZonePreloadCacheStrategy(1)
                    )
                    // A missing cache section passes null for both size and expiry to the preload
                    // supplier.
                    instanceSupplier = PreloadAdViewInstanceSupplier(
                        requestManager = requestManager,
                        familySupplier = screenSupplier,
                        strategies = cacheStrategies,
                        maxCacheSize = lastConfig?.cache?.size,
                        expiryDuration = lastConfig?.cache?.expiryDuration
                    )
                    FuseLoggingUtil.d("Enabled preloading cache (size: ${lastConfig?.cache?.size}, expiry: ${lastConfig?.cache?.expiryDuration})")
                } else {
                    // When the experiment is inactive, the supplier switches back to the simple
                    // supplier, which drops any preload supplier that was in place.
                    if (instanceSupplier is SimpleFuseAdViewInstanceSupplier<*>) {
                        return@apply
                    }
                    instanceSupplier = SimpleFuseAdViewInstanceSupplier(requestManager)
                    FuseLoggingUtil.d("Disabled preloading")
                }
            }
        }
    }

    private fun initGam(context: Context) {
        // The initialise call is made from the IO dispatcher. The callback logs each adapter as
        // "name => description", joined by commas.
        CoroutineScope(Dispatchers.IO).launch {
            // Initialize the Google Mobile Ads SDK on a background thread.
            MobileAds.initialize(context) { status ->

                FuseLoggingUtil.i("MobileAds initialised: ${status.adapterStatusMap.entries.joinToString(",") { "${it.key} => ${it.value.description}" }}")
            }
        }
    }

    private fun initAmazon(context: Context, amazonConfig: FuseAmazonConfig) {
        // The DTB setup below runs only once per process.
        if (AdRegistration.isInitialized()) return

        // initialize the DTB services
        AdRegistration.getInstance(amazonConfig.appKey, context)

        // initialize the DTB supply chain
        AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.GOOGLE_AD_MANAGER))

        // set mraid version
        AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))

        //set mraid custom policy
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)

        // setAmazonTestMode checks AdRegistration.isInitialized itself, and here it runs after
        // getInstance has been called.
        setAmazonTestMode(context.isTestMode())
    }

    private fun initPrebid(context: Context, config: FusePrebidConfig) {
        // The account id and server host are set before initializeSdk, so that SDK start-up uses
        // them.
        if (PrebidMobile.isSdkInitialized()) return

        PrebidMobile.setPrebidServerAccountId(config.accountId)
        PrebidMobile.setPrebidServerHost(Host.createCustomHost(config.url))

        // Check compatibility with the Google Mobile Ads SDK
        PrebidMobile.checkGoogleMobileAdsCompatibility(MobileAds.getVersionString())

        setPrebidTestMode(context.isTestMode())

        // initializeSdk is launched on the main dispatcher. The callback only logs the result:
        // success at debug level, and a server status warning or any other status as an error.
        CoroutineScope(Dispatchers.Main).launch {
            PrebidMobile.initializeSdk(context) { status ->
                when (status) {
                    InitializationStatus.SUCCEEDED -> FuseLoggingUtil.d("SDK initialized successfully!")
                    InitializationStatus.SERVER_STATUS_WARNING -> FuseLoggingUtil.e(
                        "Prebid Server status checking failed: $status\n${status.description}"
                    )

                    else -> FuseLoggingUtil.e("Prebid SDK initialization error: $status\n${status.description}")
                }
            }
        }
    }

    private fun updateConsent() {
        // When GDPR applies, InMobi gets a JSON object with "gdpr" set to "1" and the consent
        // flag, and Vungle gets the same consent value.
        if (userConsentSupplier.isGDPR()) {
            val consentJson = JSONObject()
            try {
                consentJson.put("gdpr", "1")
                consentJson.put(
                    InMobiSdk.IM_GDPR_CONSENT_AVAILABLE,
                    userConsentSupplier.hasUserConsent()
                )
            } catch (e: JSONException) {
                // If put fails, the object is still sent with whatever keys were added before the
                // failure.
                FuseLoggingUtil.e("InMobi GDPR consent error: ${e.localizedMessage}")
            }
            InMobiConsent.updateGDPRConsent(consentJson)
            VunglePrivacySettings.setGDPRStatus(userConsentSupplier.hasUserConsent(), null)
        }

        // CCPA only ever sets the Vungle status to true. Nothing is reset when neither regime
        // applies.
        if (userConsentSupplier.isCCPA()) {
            VunglePrivacySettings.setCCPAStatus(true)
        }
    }

    /**
     * The device id is the MD5 of ANDROID_ID as uppercase hex. If ANDROID_ID is null, the !!
     * throws a NullPointerException.
     */
    @SuppressLint("HardwareIds")
    private fun gamDeviceId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!
            .let { adId ->
                md5(adId)?.uppercase(Locale.getDefault())
            }

    /**
     * This returns null if MD5 or UTF-8 is unavailable. Otherwise the result is 32 lowercase hex
     * characters, two for each digest byte.
     */
    private fun md5(s: String): String? {
        val md5: MessageDigest?
        return try {
            md5 = MessageDigest.getInstance("MD5")
            val digest: ByteArray = md5.digest(s.toByteArray(charset("UTF-8")))
            val hexString = StringBuffer()
            // Each byte is masked to the range 0..255 and ORed with 0x100 to force three hex
            // digits, then the leading digit is dropped. For example, byte 10 becomes 0x10A,
            // giving "10a" and then "0a". Byte -1 becomes 0x1FF, giving "1ff" and then "ff".
            for (aDigest in digest) hexString.append(
                Integer.toHexString(
                    0xFF and aDigest.toInt() or 0x100
                ).substring(1, 3)
            )
            hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            null
        } catch (e: UnsupportedEncodingException) {
            null
        }
    }

    private fun metaData(context: Context): Bundle = readApplicationInfo(context).metaData

    /**
     * API 33 and above use the ApplicationInfoFlags overload, and older versions use the int flags
     * overload. A missing package throws NameNotFoundException.
     */
    private fun readApplicationInfo(context: Context): ApplicationInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
            )
        } else {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        }

    private fun setAmazonTestMode(enableTestMode: Boolean) {
        // This is a no-op until AdRegistration reports that it is initialised. When enabled,
        // logging uses FuseLogger's level mapped to the Amazon level.
        if (!AdRegistration.isInitialized()) return
        AdRegistration.enableTesting(enableTestMode)
        AdRegistration.enableLogging(enableTestMode, FuseLogger.logLevel.toAmazonLogLevel())
    }

    private fun setPrebidTestMode(enableTestMode: Boolean) {
        // This is a no-op until the Prebid SDK is initialised. When test mode is off, server debug
        // is disabled and the log level is NONE.
        if (!PrebidMobile.isSdkInitialized()) return
        PrebidMobile.setPbsDebug(enableTestMode)
        PrebidMobile.setLogLevel(
            if (enableTestMode) FuseLogger.logLevel.toPrebidLogLevel() else PrebidMobile.LogLevel.NONE
        )
    }
}
