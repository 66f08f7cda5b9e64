/*
 * Stores appraisal enquiry form entries in the preferences DataStore from AppPreferences and reads
 * them back. Both save methods pass their writes to saveValues, which applies them inside one
 * DataStore edit. retrieveFields reads one snapshot of the stored preferences into Fields. Most
 * values share fixed keys, but the comment key is prefixed with the caller's commentKey.
 */
package nz.co.fenrevel.enquiryform.data.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import nz.co.fenrevel.preferences.api.AppPreferences

class AppraisalEnquiryFormFields(
    private val appPreferences: AppPreferences,
) {
    /**
     * All nine writes run in one edit, so they are committed together; a null field leaves its
     * stored value in place rather than clearing it.
     */
    suspend fun saveFields(
        fields: Fields,
        commentKey: String,
    ) = saveValues(appPreferences.dataStore) {
        it.putStringIfNotEmpty("appraisal_first_name", fields.firstName)
        it.putStringIfNotEmpty("appraisal_last_name", fields.lastName)
        it.putStringIfNotEmpty("appraisal_email_address", fields.emailAddress)
        it.putStringIfNotEmpty("appraisal_phone_number", fields.phoneNumber)
        // The comment is kept separately per commentKey, e.g. commentKey "a1" stores it under
        // "a1_appraisal_comment", while the other fields are shared.
        it.putStringIfNotEmpty("${commentKey}_appraisal_comment", fields.comment)
        it.putStringIfNotEmpty("appraisal_agent_slugs", fields.agentSlugs)
        it.putStringIfNotEmpty("appraisal_property_address", fields.propertyAddress)
        it.putStringIfNotEmpty("appraisal_preferred_contact_method", fields.preferredContactMethod)
        it.putStringIfNotEmpty("appraisal_selling_timeframe", fields.sellingTimeframe)
    }

    /**
     * Writes one value under the key exactly as given, with no prefix added.
     */
    suspend fun saveStringField(
        value: String,
        key: String,
    ) = saveValues(appPreferences.dataStore) {
        it.putStringIfNotEmpty(key, value)
    }

    suspend fun retrieveFields(commentKey: String): Fields {
        // first() reads the current snapshot once rather than watching for later changes; keys
        // never saved come back as null.
        val preferences = appPreferences.dataStore.data.first()

        return Fields(
            firstName = preferences.getStringValue("appraisal_first_name"),
            lastName = preferences.getStringValue("appraisal_last_name"),
            emailAddress = preferences.getStringValue("appraisal_email_address"),
            phoneNumber = preferences.getStringValue("appraisal_phone_number"),
            comment = preferences.getStringValue("${commentKey}_appraisal_comment"),
            agentSlugs = preferences.getStringValue("appraisal_agent_slugs"),
            propertyAddress = preferences.getStringValue("appraisal_property_address"),
            preferredContactMethod = preferences.getStringValue("appraisal_preferred_contact_method"),
            sellingTimeframe = preferences.getStringValue("appraisal_selling_timeframe"),
        )
    }

    private fun Preferences.getStringValue(key: String) = this[stringPreferencesKey(key)]

    private fun MutablePreferences.putStringIfNotEmpty(
        key: String,
        value: String?,
    ) {
        // Only null is skipped, so the key keeps any earlier value.
        value?.let { this[stringPreferencesKey(key)] = it }
    }

    private suspend fun saveValues(
        dataStore: DataStore<Preferences>,
        onSaveFields: (MutablePreferences) -> Unit,
    ) {
        // edit applies the lambda's changes as one atomic update and suspends until they are
        // written.
        dataStore.edit { onSaveFields(it) }
    }

    data class Fields(
        val firstName: String?,
        val lastName: String?,
        val emailAddress: String?,
        val phoneNumber: String?,
        val comment: String?,
        val agentSlugs: String?,
        val propertyAddress: String?,
        val preferredContactMethod: String?,
        val sellingTimeframe: String?,
    )
}
