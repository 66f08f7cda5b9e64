/*
 * Keeps one config in memory, backed by a JSON file named fuseConfig.json in dirPath. getConfig
 * returns the in-memory copy when it is set. Otherwise it reads and decodes the file on
 * storeDispatcher, and keeps the result only if decoding succeeds. save encodes the given config
 * with the injected json and overwrites that same file.
 */
package com.jalsalin.mobile.shared.config.data.local

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.storeDispatcher
import java.io.File
import java.io.IOException
import kotlinx.coroutines.withContext
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

internal class CachedConfigManagerImpl(
    private val dirPath: String,
    private val json: Json
) : CachedConfigManager {
    /**
     * Null until a file read succeeds. After that, getConfig returns it without touching the file
     * again.
     */
    private var config: FuseAppConfig? = null
    private val configFileName = "fuseConfig.json"

    override suspend fun getConfig(): FuseAppConfig? {
        if (config != null) return config
        val result = retrieveConfig()
        // On FileDoesNotExist or FileParseFailed the field stays null, so null is returned and the
        // next call tries the file again.
        if (result is CachedConfigManagerResult.Success) {
            config = result.config
        }
        return config
    }

    private suspend fun retrieveConfig(): CachedConfigManagerResult = withContext(storeDispatcher) {
        return@withContext try {
            CachedConfigManagerResult.Success(
                Json.decodeFromString<FuseAppConfig>(getCachedConfigFile(path = dirPath).readText())
            )
        } catch (e: IOException) {
            FuseLogger.warn("Cached config file IO exception : " + e.localizedMessage)
            CachedConfigManagerResult.FileDoesNotExist
        } catch (e: MissingFieldException) {
            FuseLogger.warn("Cached config file is missing fields : " + e.localizedMessage)
            CachedConfigManagerResult.FileParseFailed
        } catch (e: SerializationException) {
            FuseLogger.warn("Cached config file deserialization failure : " + e.localizedMessage)
            CachedConfigManagerResult.FileParseFailed
        }
    }

    override suspend fun save(config: FuseAppConfig) {
        withContext(storeDispatcher) {
            val data = json.encodeToString(config)
            val configFile = getCachedConfigFile(path = dirPath)
            configFile.writeText(data)
            FuseLogger.debug("Saved config to file ${configFile.path}")
        }
    }

    private fun getCachedConfigFile(path: String): File {
        return File(path, configFileName)
    }
}
