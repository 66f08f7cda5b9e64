/*
 * A state saver for SearchableBaseFragment and its subclasses whose save and restore both do
 * nothing, leaving the Bundle unchanged.
 */
package nz.co.fenrevel.feature.search.ui.base

import android.os.Bundle
import com.evernote.android.state.Injector

// Looked up by name by the state saving library; the search bar keeps no state of its own.
open class `SearchableBaseFragment$$StateSaver`<T : SearchableBaseFragment> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) = Unit

    override fun restore(target: T, state: Bundle?) = Unit
}
