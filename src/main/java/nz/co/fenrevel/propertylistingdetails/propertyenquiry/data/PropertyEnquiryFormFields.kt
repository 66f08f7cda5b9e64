/*
 * Persists and restores enquiry form entries in a Preferences DataStore, blocking the calling
 * thread for each read or write. First name, last name, email and phone are kept under fixed keys
 * shared by every enquiry. The comment is stored under the caller's key with "_comment" appended,
 * so each key keeps its own text. saveFields writes all five values in one edit, and
 * retrieveFields reads one snapshot back into a Fields value whose absent entries are null.
 */
package nz.co.fenrevel.propertylistingdetails.propertyenquiry.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

@Instrumented
class PropertyEnquiryFormFields(
    private val dataStore: DataStore<Preferences>
) {
    @Instrumented
    class Fields(
        val firstName: String?,
        val lastName: String?,
        val emailAddress: String?,
        val phoneNumber: String?,
        val comment: String?
    ) {

        /**
         * Value equality over all five fields, compared in declaration order; two nulls in the
         * same field count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Fields) {
                return false
            }

            if (firstName != other.firstName) {
                return false
            }
            if (lastName != other.lastName) {
                return false
            }
            return if (emailAddress != other.emailAddress) {
                false
            } else if (phoneNumber != other.phoneNumber) {
                false
            } else {
                comment == other.comment
            }
        }

        /**
         * Hash built with the usual multiplier of 31 over the same five fields, with null
         * contributing 0, so instances that are equal also hash alike.
         */
        override fun hashCode(): Int {
            var result = firstName?.hashCode() ?: 0
            result = 31 * result + (lastName?.hashCode() ?: 0)
            result = 31 * result + (emailAddress?.hashCode() ?: 0)
            result = 31 * result + (phoneNumber?.hashCode() ?: 0)
            result = 31 * result + (comment?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Fields(firstName=$firstName, lastName=$lastName, " +
                    "emailAddress=$emailAddress, phoneNumber=$phoneNumber, comment=$comment)"
        }
    }

    companion object {
        private const val FIRST_NAME_KEY = "vt_enquiry_first_name"
        private const val LAST_NAME_KEY = "vt_enquiry_last_name"
        private const val EMAIL_ADDRESS_KEY = "vt_enquiry_email_address"
        private const val PHONE_NUMBER_KEY = "vt_enquiry_phone_number"
        private const val COMMENT_KEY_APPEND = "_comment"
    }

    /**
     * A commentKey of "abc" stores the comment under "abc_comment"; the shared fields are
     * overwritten whatever commentKey is passed.
     */
    fun saveFields(fields: Fields, commentKey: String) {
        // runBlocking makes this synchronous, so the caller's thread waits until the DataStore
        // write has completed.
        runBlocking {
            saveValues(dataStore) { preferences ->
                preferences.putStringIfNotEmpty(
                    FIRST_NAME_KEY,
                    fields.firstName
                )
                preferences.putStringIfNotEmpty(
                    LAST_NAME_KEY,
                    fields.lastName
                )
                preferences.putStringIfNotEmpty(
                    EMAIL_ADDRESS_KEY,
                    fields.emailAddress
                )
                preferences.putStringIfNotEmpty(
                    PHONE_NUMBER_KEY,
                    fields.phoneNumber
                )
                preferences.putStringIfNotEmpty(
                    commentKey + COMMENT_KEY_APPEND,
                    fields.comment
                )
            }
        }
    }

    /**
     * first() takes only the current snapshot of the data flow rather than observing later
     * changes, and blocks until it arrives.
     */
    fun retrieveFields(commentKey: String): Fields =
        runBlocking {
            dataStore.data.first().let { preferences ->
                Fields(
                    firstName = preferences.getStringValue(FIRST_NAME_KEY),
                    lastName = preferences.getStringValue(LAST_NAME_KEY),
                    emailAddress = preferences.getStringValue(EMAIL_ADDRESS_KEY),
                    phoneNumber = preferences.getStringValue(PHONE_NUMBER_KEY),
                    comment = preferences.getStringValue(commentKey + COMMENT_KEY_APPEND)
                )
            }
        }

    private fun Preferences.getStringValue(key: String): String? =
        this[stringPreferencesKey(key)]

    private fun MutablePreferences.putStringIfNotEmpty(
        key: String,
        value: String?
    ) {
        // Only null is skipped, so an empty string is still written, while a null value leaves any
        // previously saved value for that key unchanged.
        if (value != null) {
            this[stringPreferencesKey(key)] = value
        }
    }

    private suspend fun saveValues(
        dataStore: DataStore<Preferences>,
        onSaveFields: (MutablePreferences) -> Unit
    ) {
        // DataStore.edit applies every change made in the callback as a single transaction and
        // suspends until it has been persisted.
        dataStore.edit {
            onSaveFields(it)
        }
    }
}
