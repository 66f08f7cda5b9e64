/*
 * Sets up the default Firebase app and returns its Remote Config instance. PRODUCTION takes the
 * Firebase options from the app's resources. Any other environment uses Jackson to read a JSON
 * asset at its assetPath, picks the client whose package name matches the running app, and builds
 * the options from that entry.
 */
package nz.co.fenrevel.configuration.remote

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

data class RemoteConfigInitializer(
    private val objectMapper: ObjectMapper? = null,
    private val environment: RemoteConfigEnvironment? = null,
    private val appContext: Context? = null
) {
    fun initialize(): FirebaseRemoteConfig {
        // Each constructor value defaults to null, so a missing one throws
        // IllegalArgumentException here, before Firebase is touched.
        requireNotNull(objectMapper) { "ObjectMapper must not be null" }
        requireNotNull(environment) { "Environment must not be null" }
        requireNotNull(appContext) { "App context must not be null" }

        // initializeApp creates the default app and throws if one already exists, so call this
        // once per process.
        when (environment) {
            RemoteConfigEnvironment.PRODUCTION -> FirebaseApp.initializeApp(appContext, optionsFromResources(appContext))
            else -> FirebaseApp.initializeApp(appContext, optionsFromFile(appContext, objectMapper, environment.assetPath))
        }

        return FirebaseRemoteConfig.getInstance()
    }

    private fun optionsFromResources(appContext: Context): FirebaseOptions {
        // fromResource returns null when the Firebase values are absent, and checkNotNull turns
        // that into an IllegalStateException.
        return checkNotNull(FirebaseOptions.fromResource(appContext))
    }

    private fun optionsFromFile(
        appContext: Context,
        objectMapper: ObjectMapper,
        assetFilePath: String
    ): FirebaseOptions {
        val services = objectMapper.readValue(appContext.assets.open(assetFilePath), GoogleServices::class.java)
        val clientInfo = services.client.find { it.clientInfo.androidClientInfo.packageName == appContext.packageName }

        if (clientInfo == null) {
            throw IllegalAccessException(
                "${appContext.packageName} is not associated with any clients found in $assetFilePath. Is this up to date?"
            )
        }

        // Only the first API key is used, and an empty key list throws NoSuchElementException.
        return FirebaseOptions.Builder()
            .setProjectId(services.info.projectId)
            .setApplicationId(clientInfo.clientInfo.sdkAppId)
            .setApiKey(clientInfo.key.first().currentKey)
            .setDatabaseUrl(services.info.firebaseUrl)
            .setStorageBucket(services.info.storageBucket)
            .setGcmSenderId(services.info.projectNumber).build()
    }
}
