/*
 * Describes an API backend by label, API URL and website URL, and turns a saved string back into
 * one. `fromString` first looks for a matching fixed environment. If none matches, it builds a
 * cute environment. Each resolved string is cached, so later lookups of the same string return the
 * same instance.
 */
package nz.co.fenrevel.wrapper.network

import android.net.Uri

interface ApiEnvironment {
    val label: String
    val url: String
    val websiteUrl: String

    override fun toString(): String

    companion object {
        /**
         * Cache keyed by the exact input string. A failed lookup throws inside `getOrPut`, so
         * nothing is stored for it.
         */
        private val urlToEnvironment: MutableMap<String, ApiEnvironment> = mutableMapOf()

        // Known environments are matched by URL first, then custom cute:// URIs are parsed.
        fun fromString(url: String): ApiEnvironment =
            urlToEnvironment.getOrPut(url) {
                Environment.values().firstOrNull { it.url == url }
                    ?: run {
                        val uri = Uri.parse(url)

                        // A string with no scheme, or with any scheme other than `cute`, reaches
                        // the exception.
                        uri.scheme?.let {
                            when (it) {
                                "cute" -> CuteEnvironment.fromUri(uri)
                                else -> null
                            }
                        }
                            ?: throw IllegalArgumentException("Invalid environment URL '$url'")
                    }
            }

        /**
         * Used by preferences when nothing has been saved yet.
         */
        val default: ApiEnvironment = Environment.PROD
    }
}
