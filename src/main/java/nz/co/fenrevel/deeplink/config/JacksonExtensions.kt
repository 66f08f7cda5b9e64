/*
 * Reified helpers let Jackson read JSON into a generic type, captured through an anonymous
 * TypeReference subclass.
 */
package nz.co.fenrevel.deeplink.config

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

internal inline fun <reified T> jacksonTypeRef(): TypeReference<T> = object : TypeReference<T>() {}

internal inline fun <reified T> ObjectMapper.readValue(content: String): T = readValue(content, jacksonTypeRef<T>())
