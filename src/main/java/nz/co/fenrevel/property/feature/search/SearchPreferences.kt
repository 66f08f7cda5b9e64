/*
 * Persists two lists of SearchValues, recent and saved, as JSON strings in SharedPreferences and
 * exposes each as a stream that replays the stored list and emits again after every write. Each
 * list is handled by a private SearchType that reads and parses on every access, merges new values
 * over stored ones with matching search attributes, and sorts by last search time, newest first.
 * Its public save runs the merge later on the computation scheduler, so callers return before
 * anything is written. The recent list is re-emitted whenever the session switches between logged
 * in and logged out.
 */
package nz.co.fenrevel.property.feature.search

import android.content.SharedPreferences
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.property.feature.search.model.SearchValues
import nz.co.fenrevel.session.api.SessionManager
import timber.log.Timber

class SearchPreferences(
    sharedPreferences: SharedPreferences?,
    objectMapper: ObjectMapper,
    session: SessionManager
) {

    private val recentSearch = SearchType(objectMapper, sharedPreferences, KEY_RECENT)
    private val savedSearch = SearchType(objectMapper, sharedPreferences, KEY_SAVED)
    /**
     * Null until the first session callback, so that first callback counts as a change whichever
     * state the session is in.
     */
    private var currentlyLoggedIn: Boolean? = null

    init {
        session.addObserver {
            val justLoggedIn = session.isSessionInitialised
                    && currentlyLoggedIn != true
            val justLoggedOut = !session.isSessionInitialised
                    && currentlyLoggedIn != false
            currentlyLoggedIn = session.isSessionInitialised
            // Repeated callbacks in the same state skip the refresh; only the recent list is
            // refreshed, the saved list is not.
            if (justLoggedIn || justLoggedOut) {
                recentSearch.refresh()
            }
        }
    }

    private class SearchType(
        private val objectMapper: ObjectMapper,
        private val preferences: SharedPreferences?,
        private val key: String
    ) {
        /**
         * Seeded with the currently stored list by the init block at the end of this class.
         */
        private val subject: BehaviorSubject<List<SearchValues>>
        private val disposables = CompositeDisposable()

        fun refresh() {
            subject.onNext(searchValues)
        }

        /** The stored list, then the list after each change. */
        fun observe(): Observable<List<SearchValues>> = subject

        /**
         * Writing the empty list emits it at once; clearing the disposables then disposes saves
         * still pending, so they can't merge old values back in.
         */
        fun clear() {
            saveSearchValues(emptyList())
            disposables.clear()
        }

        val searchValues: List<SearchValues>
            get() {
                // A null preferences object, or no stored string, reads as an empty list.
                val json = preferences?.getString(key, null)
                return if (json != null) {
                    val values = extractTimeStampFromDate(json)
                    parseSearchValues(values)
                } else {
                    emptyList()
                }
            }

        /**
         * With a lastSearchTime every value is stamped with it; with null each keeps its own time.
         */
        fun saveSearchValues(searchValues: List<SearchValues>, lastSearchTime: Date?) {
            val searchValuesWithSearchTime: List<SearchValues> = lastSearchTime?.let {
                searchValues.map {
                    it.copy(lastSearchTime = lastSearchTime)
                }
            } ?: searchValues

            // The subscriber runs on a computation thread, so both the preferences write and the
            // subject's emission happen there.
            val saveOperation = Single.just(searchValuesWithSearchTime)
                .subscribeOn(Schedulers.computation())
                // TODO: the onSuccess emission could potentially happen out of order if 'saveSearchValues' is called multiple times
                .subscribe { currentSearchValues ->
                    // Load the previously saved list and remove the search values that match any of the new ones
                    try {
                        val storedSearchValues = this.searchValues
                        // Stored entries whose search attributes match any new value are dropped
                        // so the new value replaces them. Example: stored [A at 10:00, B at 09:00]
                        // plus new [A at 11:00] gives [A at 11:00, B at 09:00].
                        val filteredSearchValues = storedSearchValues.filter { storedValue ->
                            currentSearchValues.none { currentValue ->
                                currentValue.matchesSearchAttributesWith(
                                    storedValue
                                )
                            }
                        }
                        saveSearchValues(
                            (filteredSearchValues + currentSearchValues)
                                .sortedByDescending {
                                    it.lastSearchTime
                                }
                        )
                    } catch (e: JsonProcessingException) {
                        Timber.e(e, "Failed to save SearchValues to shared preferences")
                    }
                }
            disposables.add(saveOperation)
        }

        /**
         * Re-reading after the write makes observers get the list as it parses back from storage,
         * not the list passed in.
         */
        private fun saveSearchValues(searchValues: List<SearchValues>) {
            preferences?.edit()?.putString(key, asString(searchValues))?.apply()
            subject.onNext(this.searchValues)
        }

        @Throws(JsonProcessingException::class)
        private fun asString(searchValues: List<SearchValues>): String {
            return objectMapper.writeValueAsString(searchValues)
        }

        private fun parseSearchValues(json: String): List<SearchValues> {
            // Input that StringUtil.isEmpty rejects and JSON that fails to parse both give an
            // empty list.
            if (!StringUtil.isEmpty(json)) {
                try {
                    return objectMapper.readValue(
                        json,
                        object : TypeReference<ArrayList<SearchValues>>() {}
                    )
                } catch (e: IOException) {
                    Timber.e(e, "Failed to restore SearchValues from shared preferences")
                }
            }
            return emptyList()
        }

        init {
            subject = BehaviorSubject.createDefault(searchValues)
        }
    }

    /**
     * The clear empties storage first, so the merge finds nothing to keep and the list ends up as
     * this one value stamped with lastSearchTime.
     */
    fun saveRecentSearchValue(searchValues: SearchValues, lastSearchTime: Date = Date()) {
        // Replace the recent search with the given one.
        recentSearch.clear()
        recentSearch.saveSearchValues(listOf(searchValues), lastSearchTime)
    }

    fun recentSearchesObservable(): Observable<List<SearchValues>> = recentSearch.observe()

    /**
     * Filters synchronously, then clears and re-saves the remainder with their own times;
     * observers briefly see an empty list before the remainder arrives.
     */
    fun removeRecentSearchValue(searchValues: SearchValues) {
        val remaining = recentSearch.searchValues.filterNot { it.matchesSearchAttributesWith(searchValues) }
        recentSearch.clear()
        recentSearch.saveSearchValues(remaining, null)
    }

    /** Stores the saved searches' values, each replacing a stored one with the same search attributes. */
    fun saveSavedSearchValues(searchValues: List<SearchValues>) {
        savedSearch.saveSearchValues(searchValues, null)
    }

    /**
     * Works like removeRecentSearchValue on the saved list, including the brief empty emission.
     */
    fun removeSavedSearchValue(searchValues: SearchValues) {
        val remaining = savedSearch.searchValues.filterNot { it.matchesSearchAttributesWith(searchValues) }
        savedSearch.clear()
        savedSearch.saveSearchValues(remaining, null)
    }

    /** When the saved search with these search attributes was last run, or null if it isn't stored. */
    fun lastSearchedTimestampForSearch(searchValues: SearchValues): Date? =
        savedSearch.searchValues.firstOrNull { it.matchesSearchAttributesWith(searchValues) }?.lastSearchTime

    /**
     * Every stored entry matches itself, so the merge replaces each one with a copy stamped with
     * this time.
     */
    fun updateLastSearchTimeForAllSavedSearches(lastSearchTime: Date) {
        savedSearch.saveSearchValues(savedSearch.searchValues, lastSearchTime)
    }


    companion object {

        private const val KEY_RECENT = "key_recent_searches"

        private const val KEY_SAVED = "key_saved_searches"

        /**
         * Replaces each quoted "/Date(digits)/" token, quotes included, with its digits, so
         * "\"/Date(1500)/\"" becomes 1500, a plain JSON number the mapper can read as a date.
         */
        private fun extractTimeStampFromDate(json: String): String {
            return Regex("""\"/Date\((\d+)\)/\"""").replace(json) { matchResult ->
                matchResult.groupValues[1]
            }
        }
    }
}
