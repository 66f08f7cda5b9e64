/*
 * fromSettings reads the system property on every call. When the property is unset, the built-in
 * default is used; a set value is taken as is, unchecked.
 */
package nz.co.fenrevel.feature.conversationalsearch.api

/**
 * Where the assistant ("Anvil") is served: its base URL. The setting
 * [BASE_URL_PROPERTY] points it elsewhere, for example at a stand-in server.
 */
data class AnvilEnvironment(val url: String) {
    companion object {
        const val BASE_URL_PROPERTY = "conversationalsearch.anvil.url"
        private const val DEFAULT_URL = "https://assistant.market.example/"

        fun fromSettings(): AnvilEnvironment =
            AnvilEnvironment(System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_URL)
    }
}
