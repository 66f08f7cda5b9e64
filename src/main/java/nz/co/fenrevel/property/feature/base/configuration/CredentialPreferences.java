/*
 * Stores the signed-in member's credentials and profile fields as nullable strings in one
 * SharedPreferences instance, with one getter and one setter per field. Each pair repeats the same
 * literal key, so editing the key in only the getter or only the setter would split reads from
 * writes. Every getter returns null when nothing is stored. Every setter uses apply, so the value
 * is visible in memory at once and saved to disk in the background.
 */
package nz.co.fenrevel.property.feature.base.configuration;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

public class CredentialPreferences {

    /**
     * This is the backing store for every pair. The class keeps no copy of any value, so each
     * getter reads the current stored string.
     */
    private final SharedPreferences sharedPreferences;

    public CredentialPreferences(final SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Nullable
    public String getToken() {
        // The key literal must match the one in setToken exactly and must not change once data
        // exists, or stored tokens are no longer found.
        return sharedPreferences.getString("nz.co.fenrevel.property.SHARED_PREFERENCES_CREDENTIALS_TOKEN", null);
    }

    public void setToken(final String token) {
        // A null token makes putString remove the key, so getToken then returns null again.
        sharedPreferences.edit().putString("nz.co.fenrevel.property.SHARED_PREFERENCES_CREDENTIALS_TOKEN", token).apply();
    }

    @Nullable
    public String getTokenSecret() {
        // The secret is read and written separately from the token, so callers that need both must
        // set both; nothing here keeps the pair in step.
        return sharedPreferences.getString("nz.co.fenrevel.property.SHARED_PREFERENCES_CREDENTIALS_TOKEN_SECRET", null);
    }

    public void setTokenSecret(final String tokenSecret) {
        sharedPreferences.edit().putString("nz.co.fenrevel.property.SHARED_PREFERENCES_CREDENTIALS_TOKEN_SECRET", tokenSecret).apply();
    }

    @Nullable
    public String getMemberUserId() {
        // This returns null until setMemberUserId is called, and again after it is called with
        // null.
        return sharedPreferences.getString("nz.co.fenrevel.property.SHARED_PREFERENCES_CREDENTIALS_USER_ID", null);
    }

    public void setMemberUserId(final String userId) {
        sharedPreferences.edit().putString("nz.co.fenrevel.property.SHARED_PREFERENCES_CREDENTIALS_USER_ID", userId).apply();
    }

    @Nullable
    public String getMemberExternalToken() {
        // The getter and setter names differ but share this key, so getMemberExternalToken returns
        // what setMemberExternalTrackingToken stored.
        return sharedPreferences.getString("nz.co.fenrevel.property.SHARED_PREFERENCES_CREDENTIALS_EXTERNAL_TRACKING_TOKEN", null);
    }

    public void setMemberExternalTrackingToken(final String externalToken) {
        sharedPreferences.edit().putString("nz.co.fenrevel.property.SHARED_PREFERENCES_CREDENTIALS_EXTERNAL_TRACKING_TOKEN", externalToken).apply();
    }

    @Nullable
    public String getMemberToken() {
        return sharedPreferences.getString("nz.co.fenrevel.property.SHARED_PREFERENCES_CREDENTIALS_MEMBER_TOKEN", null);
    }

    public void setMemberToken(final String token) {
        sharedPreferences.edit().putString("nz.co.fenrevel.property.SHARED_PREFERENCES_CREDENTIALS_MEMBER_TOKEN", token).apply();
    }

    @Nullable
    public String getMemberNickname() {
        // Like every key here, this literal is matched character for character, and
        // setMemberNickname uses the identical string, so both must change together.
        return sharedPreferences.getString("nz.co.fenrevel.property.SHARED_PREFERENCES__CREDENTIALS_USER_NICKNAME", null);
    }

    public void setMemberNickname(final String nickname) {
        sharedPreferences.edit().putString("nz.co.fenrevel.property.SHARED_PREFERENCES__CREDENTIALS_USER_NICKNAME", nickname).apply();
    }

    @Nullable
    public String getMemberFirstName() {
        return sharedPreferences.getString("nz.co.fenrevel.property.SHARED_PREFERENCES_CREDENTIALS_FIRST_NAME", null);
    }

    public void setMemberFirstName(final String firstName) {
        sharedPreferences.edit().putString("nz.co.fenrevel.property.SHARED_PREFERENCES_CREDENTIALS_FIRST_NAME", firstName).apply();
    }

    @Nullable
    public String getMemberLastName() {
        return sharedPreferences.getString("nz.co.fenrevel.property.SHARED_PREFERENCES_CREDENTIALS_LAST_NAME", null);
    }

    public void setMemberLastName(final String lastName) {
        sharedPreferences.edit().putString("nz.co.fenrevel.property.SHARED_PREFERENCES_CREDENTIALS_LAST_NAME", lastName).apply();
    }

    @Nullable
    public String getMemberEmailAddress() {
        return sharedPreferences.getString("nz.co.fenrevel.property.SHARED_PREFERENCES_CREDENTIALS_EMAIL_ADDRESS", null);
    }

    public void setMemberEmailAddress(final String emailAddress) {
        sharedPreferences.edit().putString("nz.co.fenrevel.property.SHARED_PREFERENCES_CREDENTIALS_EMAIL_ADDRESS", emailAddress).apply();
    }

    @Nullable
    public String getMemberPhoneNumber() {
        return sharedPreferences.getString("nz.co.fenrevel.property.SHARED_PREFERENCES_CREDENTIALS_PHONE_NUMBER", null);
    }

    public void setMemberPhoneNumber(final String phoneNumber) {
        sharedPreferences.edit().putString("nz.co.fenrevel.property.SHARED_PREFERENCES_CREDENTIALS_PHONE_NUMBER", phoneNumber).apply();
    }

    @Nullable
    public String getMemberDistrict() {
        // The value is stored under the bare key district rather than a prefixed one, and
        // setMemberDistrict writes that same key.
        return sharedPreferences.getString("district", null);
    }

    public void setMemberDistrict(final String district) {
        sharedPreferences.edit().putString("district", district).apply();
    }

    @Nullable
    public String getMemberPhotoUrl() {
        // setPhotoUrl writes this same key, so the two stay paired despite their different names.
        return sharedPreferences.getString("nz.co.fenrevel.property.SHARED_PREFERENCES_CREDENTIALS_PHOTO_URL", null);
    }

    public void setPhotoUrl(final String photoUrl) {
        sharedPreferences.edit().putString("nz.co.fenrevel.property.SHARED_PREFERENCES_CREDENTIALS_PHOTO_URL", photoUrl).apply();
    }
}
