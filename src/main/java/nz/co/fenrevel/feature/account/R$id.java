/*
 * Holds the account feature's named int identifiers as public static final fields set from
 * literals. As constant expressions they can serve as switch case labels, and Java inlines their
 * values into each reading class, so a changed value takes effect only where readers are
 * recompiled. Values rise strictly in the order the names sort by character code, so no two fields
 * here share a value.
 */
package nz.co.fenrevel.feature.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  /**
   * aboutAppText and aboutCell are adjacent at 2131361806 and 2131361807, but the next value jumps
   * to 2131361863, so neighbours in this list are not generally one apart.
   */
  public static final int aboutAppText = 2131361806;

  public static final int aboutCell = 2131361807;

  public static final int action_accountStatement = 2131361863;

  public static final int action_inTrade = 2131361879;

  public static final int action_myDetails = 2131361885;

  public static final int action_paymentTemplate = 2131361894;

  public static final int action_sellingOption = 2131361896;

  public static final int amountTextView = 2131361948;

  public static final int authenticatedMembersConstraintLayout = 2131361969;

  public static final int authenticatedMembersSubtitleTextView = 2131361970;

  public static final int authenticatedMembersSwitch = 2131361971;

  public static final int authenticatedMembersTitleTextView = 2131361972;

  public static final int balanceLayout = 2131361996;

  public static final int balanceSection = 2131361997;

  public static final int balanceTextView = 2131361998;

  public static final int blacklistCell = 2131362017;

  public static final int bookACourierCell = 2131362021;

  public static final int bookACourierDescriptionTextView = 2131362022;

  public static final int bookACourierIconImageView = 2131362023;

  public static final int bookACourierTitleTextView = 2131362024;

  public static final int bottomButtonLayout = 2131362027;

  /**
   * cancel_button uses underscores among camel-case names, yet it still sorts by character code,
   * after bottomButtonLayout at 2131362027 and before changeStatusButton at 2131362087.
   */
  public static final int cancel_button = 2131362068;

  public static final int changeStatusButton = 2131362087;

  public static final int charitiesRecyclerView = 2131362088;

  public static final int choiceCell = 2131362107;

  public static final int closeAccountCell = 2131362118;

  public static final int compose_view = 2131362221;

  public static final int confirmPasswordInputField = 2131362232;

  public static final int confirmationSwitch = 2131362234;

  public static final int contactUsCell = 2131362238;

  public static final int contentScrollView = 2131362247;

  public static final int creditCell = 2131362264;

  public static final int creditMyAccountButton = 2131362265;

  public static final int currentPasswordInputField = 2131362267;

  public static final int dateTextView = 2131362273;

  public static final int descriptionTextView = 2131362319;

  public static final int diverseRadioButton = 2131362344;

  public static final int editPaymentInstructionsButton = 2131362373;

  public static final int emailAddressInputField = 2131362378;

  public static final int emptyStateLayout = 2131362390;

  public static final int feedbackTextView = 2131362489;

  public static final int femaleRadioButton = 2131362493;

  /**
   * The four fingerprint_ fields are not contiguous: 2131362503 and 2131362504 come before
   * 2131362506 and 2131362507, so adding an offset to one of them does not reliably give another.
   */
  public static final int fingerprint_description_textview = 2131362503;

  public static final int fingerprint_icon_imageview = 2131362504;

  public static final int fingerprint_status_textview = 2131362506;

  public static final int fingerprint_title_textview = 2131362507;

  public static final int firstNameInputField = 2131362512;

  public static final int forgot_password_button = 2131362552;

  public static final int fragment_container_framelayout = 2131362557;

  public static final int genderRadioGroup = 2131362569;

  public static final int headerLayout = 2131362593;

  public static final int helpInfoBox = 2131362602;

  public static final int inTradeCell = 2131362644;

  public static final int jobsProfileCell = 2131362668;

  public static final int landLineInputField = 2131362676;

  public static final int lastNameInputField = 2131362681;

  public static final int learnMoreButton = 2131362698;

  public static final int loadingProgressBar = 2131362729;

  public static final int logOutCell = 2131362738;

  /**
   * Sorting is by character code, so mainLayout, whose uppercase L sorts first, precedes
   * main_fingerprint_dialog with its underscore, matching their values 2131362747 and 2131362748.
   */
  public static final int mainLayout = 2131362747;

  public static final int main_fingerprint_dialog = 2131362748;

  public static final int maleRadioButton = 2131362750;

  public static final int menuSave = 2131362834;

  public static final int mobileInputField = 2131362846;

  public static final int moreInformationMenuItem = 2131362858;

  public static final int myDetailsCell = 2131362885;

  public static final int myDetailsDivider = 2131362886;

  public static final int myHomes = 2131362888;

  public static final int newPasswordInputField = 2131362934;

  public static final int nicknameTextView = 2131362939;

  public static final int password_edittext = 2131363015;

  public static final int paymentInstructionsCell = 2131363019;

  public static final int paymentInstructionsTextView = 2131363020;

  public static final int pingCell = 2131363031;

  public static final int preambleTextView = 2131363046;

  public static final int profilePhotoImageView = 2131363061;

  public static final int profileScrollView = 2131363062;

  public static final int progressBar = 2131363063;

  public static final int recyclerView = 2131363095;

  public static final int removePaymentInstructionsButton = 2131363107;

  public static final int secondary_dialog_button = 2131363197;

  /**
   * The seven sellingOptions fields run without gaps from 2131363213 to 2131363219, and the four
   * sendCopy fields then start at 2131363221, after one skipped value.
   */
  public static final int sellingOptionsCell = 2131363213;

  public static final int sellingOptionsCharityLogoImageView = 2131363214;

  public static final int sellingOptionsCharityRadioButton = 2131363215;

  public static final int sellingOptionsCharitySectionDescription = 2131363216;

  public static final int sellingOptionsCharitySectionTitle = 2131363217;

  public static final int sellingOptionsCharitySubtitleTextView = 2131363218;

  public static final int sellingOptionsCharityTitleTextView = 2131363219;

  public static final int sendCopyLayout = 2131363221;

  public static final int sendCopySubtitleTextView = 2131363222;

  public static final int sendCopySwitch = 2131363223;

  public static final int sendCopyTitleTextView = 2131363224;

  public static final int settingsCell = 2131363226;

  public static final int setupButton = 2131363228;

  public static final int spacer = 2131363265;

  /**
   * swipeRefreshAccount and swipeRefreshLayout are consecutive at 2131363322 and 2131363323, so
   * code telling them apart must compare against each field by name, not against a computed value.
   */
  public static final int swipeRefreshAccount = 2131363322;

  public static final int swipeRefreshLayout = 2131363323;

  public static final int templateEditText = 2131363350;

  public static final int templateInputLayout = 2131363351;

  public static final int timeTextView = 2131363436;

  /**
   * toolbar, toolbar_layout and topDivider are 2131363447, 2131363450 and 2131363452; similar
   * names do not make values consecutive.
   */
  public static final int toolbar = 2131363447;

  public static final int toolbar_layout = 2131363450;

  public static final int topDivider = 2131363452;

  public static final int tutorialLayout = 2131363478;

  public static final int use_fingerprint_in_future_checkbox = 2131363491;

  public static final int viewProfileTextView = 2131363513;

}
