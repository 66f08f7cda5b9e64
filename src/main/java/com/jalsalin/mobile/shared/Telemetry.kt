/*
 * Sends telemetry events as HTTP GET requests to a tenant-specific endpoint and does not read the
 * response. Each public record method builds its own parameters, merges them over the shared set
 * from defaultParams, and passes them to requestMethod. requestMethod builds the URL with makeUrl,
 * logs the event, runs the request, and logs any exception instead of throwing it. The instance
 * registers itself as a config listener when it is built, and onConfigChanged updates the
 * publication id, account code and experiments sent with later events. Events sent before any
 * config arrives report pubid "0" with an empty account and experiments.
 */
package com.jalsalin.mobile.shared

import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.config.ConfigResolver
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.user.UserConsentSupplier
import io.ktor.client.HttpClient
import io.ktor.client.request.prepareRequest
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLQueryComponent
import kotlinx.datetime.Clock
import kotlin.random.Random

class Telemetry(
    private val tagId: String,
    private val tenantCode: String,
    private val httpClient: HttpClient,
    private val deviceInfo: DeviceInfo,
    configResolver: ConfigResolver,
    private val userConsentSupplier: UserConsentSupplier,
    private val startTimeMs: Long
) : ConfigListener {

    /**
     * Random id made once per instance and sent as "sid", so every event from one Telemetry
     * carries the same value.
     */
    private val sessionId = genHexString()
    private var pubId = "0"
    private var accountCode = ""
    private var experiments: String = ""

    init {
        configResolver.addListener(this)
    }

    private suspend fun requestMethod(
        e: String,
        params: Map<String, String>?
    ) {
        try {
            val url = makeUrl(
                event = e,
                params = params
            )

            // Used only for the log line, e.g. {a=1, b=2} becomes "a=1,b=2"; null params log as an
            // empty string.
            val readableParams = (params?.map { "${it.key}=${it.value}" }?.joinToString(",") ?: "")

            FuseLogger.debug("|Telemetry|$e|$readableParams")

            val request = httpClient.prepareRequest(url) { method = HttpMethod.Get }
            request.execute()
        } catch (ex: Exception) {
            FuseLogger.error("|Telemetry|$e|Exception [$ex]")
        }
    }

    suspend fun recordFuseLoad() {
        val ttm = Clock.System.now().toEpochMilliseconds()
        // Load time since startTimeMs, e.g. a start of 1000 and a current time of 4500 give tlt
        // 3500.
        val tlt = ttm - startTimeMs

        val defaultParams = defaultParams()
        val customParams = mapOf(
            "ttm" to ttm.toString(),
            "tlt" to tlt.toString()
        )
        // With map plus, a custom key replaces a default key of the same name.
        requestMethod(
            e = "fuseapp-load",
            params = defaultParams + customParams
        )
    }

    suspend fun recordImpressionLeak(impStartTime: Long, impHandledTime: Long, zoneCode: String, zoneInstanceId: String) {
        val handleMillis = impHandledTime - impStartTime
        // Only a positive delay is reported, e.g. a start of 1000 and a handled time of 1250 send
        // 250; an equal or earlier handled time sends nothing.
        if (impHandledTime > impStartTime) {
            val defaultParams = defaultParams()
            val customParams = mapOf(
                "zone_code" to zoneCode,
                "zone_instance_id" to zoneInstanceId,
                "viewport_request_delta_millis" to handleMillis.toString()
            )
            requestMethod(
                e = "fuseapp-zone-not-loaded",
                params = defaultParams + customParams
            )
        }
    }

    private fun defaultParams(): Map<String, String> {
        return mapOf(
            "fid" to tagId,
            "pubid" to pubId,
            "res" to "${deviceInfo.screenWidth}x${deviceInfo.screenHeight}",
            "mp" to "${deviceInfo.platform} ${deviceInfo.platformVersion}",
            "sid" to sessionId,
            "etm" to "0",
            "account" to accountCode,
            "tenant" to tenantCode,
            "cmpj" to getCmpJurisdiction(),
            "gamversion" to deviceInfo.gamVersion,
            "prebidversion" to deviceInfo.prebidVersion,
            "sdkversion" to deviceInfo.sdkVersion,
            "experiments" to experiments
        )
    }

    private fun getCmpJurisdiction(): String {
        // CCPA is checked first, so a user flagged as both CCPA and GDPR reports "ccpa".
        return when {
            userConsentSupplier.isCCPA() -> "ccpa"
            userConsentSupplier.isGDPR() -> "gdpr"
            else -> "none"
        }
    }

    private fun makeUrl(
        event: String,
        params: Map<String, String>? = null
    ): String {
        // The "jalsalin" tenant uses the bare host; any other tenant gets its own subdomain, e.g.
        // "abc.cdn.fuseplatform.net".
        val subdomain = if (tenantCode != "jalsalin") { "$tenantCode." } else { "" }
        val suffix = params?.toQueryString() ?: ""
        return "https://${subdomain}cdn.fuseplatform.net/telemetry/fuseapp?e=${event}${suffix}"
    }

    override fun onConfigChanged(config: FuseConfig) {
        pubId = config.publicationId.toString()
        accountCode = config.accountCode ?: ""
        // Renders the experiments as a JSON-like object of quoted key and shouldApply() pairs;
        // null experiments produce "{}".
        val mapped = config.experiments?.map { "\"${it.key}\":\"${it.shouldApply()}\"" }
        val flat = mapped?.joinToString(",") ?: ""
        experiments = "{$flat}"
    }

    companion object
}

fun Map<String, String?>.toQueryString(): String {
    val params = this.filter { it.value != null }.map { "${it.key}=${it.value}" }.joinToString("&")
    // Gives an empty string when the map is empty or every value is null; otherwise the joined
    // pairs get a leading "&" so they follow the e parameter.
    return (if (params.isEmpty()) "" else "&$params").encodeURLQueryComponent()
}

fun genHexString(length: Int = 20): String {
    val sb = StringBuilder()
    val hexDigits = "0123456789abcdef"
    for (i in 0 until length) {
        // Each character is drawn on its own from the 16 lowercase hex digits.
        sb.append(hexDigits[Random.nextInt(0, hexDigits.length)])
    }
    return sb.toString()
}
