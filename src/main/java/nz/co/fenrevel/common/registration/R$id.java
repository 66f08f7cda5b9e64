/*
 * Holds 73 named int constants, each public, static and final, whose values are all distinct and
 * strictly ascending down the list. As compile-time constants their values are copied into each
 * class that reads them, so a change here reaches a reader only when that reader is recompiled.
 */
package nz.co.fenrevel.common.registration;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  /**
   * address1EditText and address1TextInputLayout differ by exactly one, as do several later pairs,
   * but nothing here ties them together; deriving one from the other by adding 1 relies on an
   * order this class does not enforce.
   */
  public static final int address1EditText = 2131361926;

  public static final int address1TextInputLayout = 2131361927;

  public static final int addressEditText = 2131361928;

  public static final int addressFieldIconImageView = 2131361929;

  public static final int addressView = 2131361931;

  public static final int australiaRadioButton = 2131361967;

  public static final int autocompleteErrorTextView = 2131361982;

  public static final int backButton = 2131361990;

  public static final int backTextView = 2131361991;

  public static final int birthdayEmptyErrorTextView = 2131362016;

  public static final int businessMembershipButton = 2131362045;

  public static final int cityEditText = 2131362110;

  public static final int cityTextInputLayout = 2131362111;

  public static final int closestTownHintTextView = 2131362121;

  public static final int closestTownIconImageView = 2131362122;

  public static final int closestTownTextView = 2131362123;

  public static final int closestTownView = 2131362124;

  public static final int containerLayout = 2131362241;

  public static final int content_viewstub = 2131362249;

  public static final int countryErrorTextView = 2131362261;

  public static final int dayEditText = 2131362277;

  public static final int dayTextInputLayout = 2131362278;

  public static final int descriptionTextView = 2131362319;

  public static final int diverseRadioButton = 2131362344;

  /**
   * emailEditText is 2131362379 and emailProgressBar is 2131362383, so even fields with related
   * names do not form an unbroken run of values.
   */
  public static final int emailEditText = 2131362379;

  public static final int emailProgressBar = 2131362383;

  public static final int emailTextInputLayout = 2131362384;

  public static final int emailValidImageView = 2131362385;

  public static final int email_registration_header_layout = 2131362387;

  public static final int femaleRadioButton = 2131362493;

  public static final int firstNameEditText = 2131362510;

  public static final int firstNameTextInputLayout = 2131362513;

  public static final int footnoteTextView = 2131362546;

  public static final int genderSelectionErrorTextView = 2131362570;

  public static final int headingTextView = 2131362599;

  /**
   * Every value here is distinct, so a single switch may use any of these constants as case labels
   * without a duplicate-label error.
   */
  public static final int indicator = 2131362650;

  public static final int lastNameEditText = 2131362680;

  public static final int lastNameTextInputLayout = 2131362682;

  public static final int maleRadioButton = 2131362750;

  public static final int manualAddressInputLayout = 2131362752;

  public static final int messageTextView = 2131362841;

  public static final int monthEditText = 2131362849;

  public static final int monthTextInputLayout = 2131362850;

  public static final int name_content_registration_header_layout = 2131362892;

  public static final int newZealandRadioButton = 2131362935;

  public static final int nextButton = 2131362937;

  public static final int nextTextView = 2131362938;

  public static final int passwordEditText = 2131363011;

  public static final int passwordTextInputLayout = 2131363014;

  public static final int personalUseButton = 2131363024;

  public static final int phoneEditText = 2131363025;

  public static final int phoneTextInputLayout = 2131363026;

  public static final int postcodeEditText = 2131363044;

  public static final int postcodeTextInputLayout = 2131363045;

  public static final int registration_header_layout = 2131363101;

  public static final int registration_viewpager_indicator = 2131363102;

  public static final int selectedAddressTextView = 2131363207;

  public static final int spacer = 2131363265;

  public static final int street_textview = 2131363297;

  public static final int suburbEditText = 2131363306;

  public static final int suburbTextInputLayout = 2131363307;

  public static final int suburb_textview = 2131363309;

  public static final int suggestionAvailableImageView = 2131363311;

  public static final int suggestionProgressBar = 2131363312;

  public static final int suggestionTextView = 2131363313;

  /**
   * Names here mix camelCase and underscores (suggestions_recyclerview beside suggestionTextView),
   * and each reference must use the spelling exactly as declared.
   */
  public static final int suggestions_recyclerview = 2131363317;

  public static final int toolbar = 2131363447;

  public static final int usernameEditText = 2131363492;

  public static final int usernameTextInputLayout = 2131363493;

  public static final int username_content_registration_header_layout = 2131363494;

  public static final int viewPager = 2131363511;

  /**
   * viewPager is 2131363511 and the next field, yearEditText, is 2131363577, so no index or
   * position can be computed from a value.
   */
  public static final int yearEditText = 2131363577;

  public static final int yearTextInputLayout = 2131363578;
}
