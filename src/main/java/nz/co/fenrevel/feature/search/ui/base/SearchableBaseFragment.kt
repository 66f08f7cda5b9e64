/*
 * A base for screens with a search bar. It holds the injected services and builds a
 * SearchableBasePresenter from them on first use. It also sends instance state through the
 * Evernote StateSaver. The presenter calls back through the view interface, whose methods here do
 * nothing, or accept every category suggestion, until a subclass overrides them. All fields must
 * be injected before presenter is first read, because the lazy block builds it only once, from
 * whatever the fields hold at that moment.
 */
package nz.co.fenrevel.feature.search.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.Optional
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.feature.search.ui.suggestion.SuggestedSearchManager
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestionManager
import nz.co.fenrevel.search.api.model.suggestion.SearchSuggestionItem
import nz.co.fenrevel.search.api.navigation.SearchNavigator
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.CategorySuggestion

/**
 * A screen with a search bar: the words typed run a search, and the suggestions the presenter
 * finds are offered while typing.
 */
abstract class SearchableBaseFragment : Fragment(), SearchableBasePresenter.SearchableBaseView {

    lateinit var suggestionManager: Optional<InAppSuggestionManager>
    lateinit var suggestedSearchManager: SuggestedSearchManager
    lateinit var sessionManager: SessionManager
    lateinit var searchNavigator: SearchNavigator
    lateinit var categoryManager: CategoryManager
    lateinit var wrapper: FenreVelWrapper

    protected val presenter: SearchableBasePresenter by lazy {
        SearchableBasePresenter(this, wrapper, categoryManager, sessionManager, suggestedSearchManager, suggestionManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring after super.onCreate reads back whatever the saver for the runtime class
        // stored.
        com.evernote.android.state.StateSaver.restoreInstanceState(this, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving after super adds the saved fields to the same outState bundle.
        com.evernote.android.state.StateSaver.saveInstanceState(this, outState)
    }

    /** The words typed in the search bar. */
    open val currentQuery: String
        get() = ""

    /** The name of the category searched in, if any. */
    open val currentCategory: String?
        get() = null

    /** The colour resource [id] in this fragment's theme. */
    fun getColor(id: Int): Int = androidx.core.content.ContextCompat.getColor(requireContext(), id)

    /** The colour that the theme's colour state list [attr] gives in its default state. */
    fun getColorFromStateList(attr: Int): Int {
        // If the attribute points to a resource such as a colour state list, its default colour is
        // used, falling back to the raw data when no list comes back. A direct colour has a
        // resourceId of 0, so its data is returned as it is.
        val typedValue = android.util.TypedValue()
        requireContext().theme.resolveAttribute(attr, typedValue, true)
        return if (typedValue.resourceId != 0) {
            androidx.core.content.ContextCompat.getColorStateList(requireContext(), typedValue.resourceId)?.defaultColor ?: typedValue.data
        } else {
            typedValue.data
        }
    }

    override fun displaySearchSuggestions(list: List<SearchSuggestionItem>) = Unit

    override fun goToCategory(category: Category) = Unit

    override fun goToListing(listingId: String, extra: String?) = Unit

    override fun goToStore(storePath: String) = Unit

    /**
     * Every category suggestion is accepted unless a subclass says otherwise.
     */
    override fun isCategorySuggestionValid(categorySuggestion: CategorySuggestion?): Boolean = true

    override fun showSearchView() = Unit
}
