/*
 * Keeps one selection state object alive across recompositions, in a JVM facade class whose name
 * is set explicitly.
 */
@file:JvmName("CollectionSelectionStateKt")

package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Creates and remembers a CollectionSelectionState instance
 */
@Composable
internal fun rememberCollectionSelectionState(): CollectionSelectionState = remember {
    // Created only on first composition, then reused.
    CollectionSelectionState()
}
