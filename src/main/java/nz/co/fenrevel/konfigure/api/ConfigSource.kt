/*
 * Config calls getAll once per source on every value it resolves.
 */
package nz.co.fenrevel.konfigure.api

/**
 * A source of remote config values, as text by key.
 */
interface ConfigSource {
    fun getAll(): Map<String, String>
}
