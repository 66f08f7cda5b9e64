package nz.co.fenrevel.feature.search.data

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every lookup suspends, so callers need a coroutine; a null result means no redirect.
 */
@Instrumented
interface KoruCategoryRedirectHandler {
    /**
     * Use the cat id to map a new url
     */
    suspend fun getRedirectFromUrl(categoryId: Int): String?

    /**
     * Use the cat path to map a new url
     */
    suspend fun getRedirectUrl(categoryPath: String): String?

    /**
     * Check if we can redirect the cat path
     */
    suspend fun canRedirect(categoryPath: String): Boolean

    /**
     * Load the redirect rules
     */
    suspend fun loadRedirectionRules()
}
