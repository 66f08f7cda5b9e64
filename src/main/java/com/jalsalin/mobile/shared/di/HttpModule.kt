/*
 * Builds the JSON settings and Ktor HTTP client used by the shared module. The client encodes and
 * decodes bodies with the given Json, caches responses, and passes Ktor's request logs to
 * FuseLogger, but only when FuseLogger is at VERBOSE.
 */
package com.jalsalin.mobile.shared.di

import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

fun createJson(): Json = Json {
    // Payload fields with no matching property are skipped instead of failing decoding.
    ignoreUnknownKeys = true
    // Lenient parsing accepts non-strict JSON such as unquoted keys or string values.
    isLenient = true
    prettyPrint = true
}

fun createHttpClient(httpClientEngine: HttpClientEngine, json: Json): HttpClient =
    HttpClient(httpClientEngine) {
        install(ContentNegotiation) {
            json(json)
        }
        install(HttpCache)
        install(Logging) {
            // Only VERBOSE turns HTTP logging on, at INFO; every other level maps to NONE.
            level = when (FuseLogger.logLevel) {
                FuseLogLevel.VERBOSE -> LogLevel.INFO
                FuseLogLevel.DEBUG -> LogLevel.NONE
                FuseLogLevel.INFO -> LogLevel.NONE
                FuseLogLevel.WARNING -> LogLevel.NONE
                FuseLogLevel.ERROR -> LogLevel.NONE
            }
            logger = object : Logger {
                override fun log(message: String) {
                    // This reads the Logging config's level set above, so only the INFO and NONE
                    // branches are reached.
                    when (level) {
                        LogLevel.ALL -> FuseLogger.debug(message)
                        LogLevel.HEADERS -> FuseLogger.debug(message)
                        LogLevel.BODY -> FuseLogger.debug(message)
                        LogLevel.INFO -> FuseLogger.info(message)
                        LogLevel.NONE -> { /* Ignore messages */ }
                    }
                }
            }
        }
    }
