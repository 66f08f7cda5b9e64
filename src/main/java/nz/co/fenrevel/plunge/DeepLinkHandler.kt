/*
 * Handlers are tried in the order given to withSchemeHandlers; with no handlers, processUri
 * returns false.
 */
package nz.co.fenrevel.plunge

import android.net.Uri

/**
 * Hands a deep link to the first scheme handler that takes it.
 */
class DeepLinkHandler private constructor(private val handlers: List<UrlSchemeHandler>) {

    /** True when a handler matched [uri] and acted on it. */
    fun processUri(uri: Uri): Boolean = handlers.any { it.handle(uri) }

    companion object {
        /**
         * Lets Java call it as a static method; the private constructor makes it the only way to
         * build one.
         */
        @JvmStatic
        fun withSchemeHandlers(vararg handlers: UrlSchemeHandler): DeepLinkHandler =
            DeepLinkHandler(handlers.toList())
    }
}
