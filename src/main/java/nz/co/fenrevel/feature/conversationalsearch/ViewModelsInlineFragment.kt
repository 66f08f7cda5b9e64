/*
 * Captures one fragment and returns a producer that yields that same instance.
 */
package nz.co.fenrevel.feature.conversationalsearch

import androidx.fragment.app.Fragment

fun viewModelsInlineFragment(fragment: Fragment): () -> Fragment = { fragment }
