/*
 * Initialises the default FirebaseApp once per process, with options chosen by an environment
 * ordinal saved in the debug shared preferences. PRODUCTION reads its options from app resources.
 * Other environments parse their JSON asset into GoogleServices, select the client for this
 * package and copy its values into FirebaseOptions.
 */
package nz.co.fenrevel.property.config.firebase

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.concurrent.atomic.AtomicBoolean

import nz.co.fenrevel.property.config.firebase.FirebaseEnvironment.PRODUCTION
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil

@Instrumented
object PropertyFirebaseApp {
    /**
     * Flipped on the first call, before setup runs, and never reset.
     */
    private var isInitialised = AtomicBoolean()

    @JvmStatic
    fun ensureInitialised(applicationContext: Context) {
        // Atomic, so exactly one caller sees false and runs setup; all others return at once.
        if (isInitialised.getAndSet(true)) return

        // Index into FirebaseEnvironment.entries, defaulting to PRODUCTION when unset; reordering
        // the enum changes what saved values mean.
        val i = applicationContext.getDebugSharedPreferences()
            .getInt("remote_config_environment_ordinal", PRODUCTION.ordinal)
        val environment = FirebaseEnvironment.entries[i]
        when (environment) {
            PRODUCTION -> FirebaseApp.initializeApp(applicationContext, optionsFromResources(applicationContext))
            else -> {
                val mapper = ObjectMapper()
                ObjectMapperUtil.configureObjectMapper(mapper)
                FirebaseApp.initializeApp(
                    applicationContext,
                    optionsFromFile(
                        applicationContext,
                        mapper,
                        environment.assetPath
                    )
                )
            }
        }
    }

    private fun optionsFromResources(appContext: Context): FirebaseOptions {
        // Throws IllegalStateException if fromResource returns null.
        return checkNotNull(FirebaseOptions.fromResource(appContext))
    }

    private fun optionsFromFile(
        appContext: Context,
        objectMapper: ObjectMapper,
        assetFilePath: String
    ): FirebaseOptions {
        val stream = appContext.assets.open(assetFilePath)
        val googleServices = objectMapper.readValue(stream, GoogleServices::class.java)
        // The first client whose package name matches wins; if none matches, the exception below
        // is thrown.
        val firstClient = googleServices.client.find { it.clientInfo.androidClientInfo.packageName == appContext.packageName }
        if (firstClient == null) {
            throw IllegalAccessException("${appContext.packageName} is not associated with any clients found in $assetFilePath. Is this up to date?")
        }

        return FirebaseOptions.Builder()
            .setProjectId(googleServices.info.projectId)
            .setApplicationId(firstClient.clientInfo.sdkAppId)
            .setApiKey(firstClient.key.first().currentKey)
            .setDatabaseUrl(googleServices.info.firebaseUrl)
            .setStorageBucket(googleServices.info.storageBucket)
            .setGcmSenderId(googleServices.info.projectNumber)
            .build()
    }
}
