/*
 * Supplies Koru search hooks that do nothing, so no category is redirected and no Koru search is
 * opened through this graph.
 */
package nz.co.fenrevel.property.feature.app.di.module

import androidx.activity.ComponentActivity

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import nz.co.fenrevel.feature.search.data.KoruCategoryRedirectHandler
import nz.co.fenrevel.feature.search.ui.refine.LegacyToKoruSearchNavigator

@Module
@InstallIn(SingletonComponent::class)
class KoruModule {

    @Provides
    fun provideKoruCategoryRedirectLoader(): KoruCategoryRedirectHandler =
        object : KoruCategoryRedirectHandler {
            // Loading rules does nothing, so canRedirect stays false for every path and both URL
            // lookups return null for every input.
            override suspend fun loadRedirectionRules() = Unit

            override suspend fun canRedirect(categoryPath: String): Boolean {
                return false
            }

            override suspend fun getRedirectUrl(categoryPath: String): String? {
                return null
            }

            override suspend fun getRedirectFromUrl(categoryId: Int): String? {
                return null
            }
        }

    @Provides
    @JvmName("provideLegacyToKoruSearchNavigator")
    internal fun provideLegacyToKoruSearchNavigator(): LegacyToKoruSearchNavigator =
        object : LegacyToKoruSearchNavigator {
            // Ignores both the activity and the URL, so a call never leaves the current screen.
            override fun openKoruSearch(activity: ComponentActivity, redirectUrl: String) {}
        }
}
