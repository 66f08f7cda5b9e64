/*
 * Holds integer resource ids for views, layout groups and menu entries of the member profile
 * screen, as compile-time constants that code passes to view and menu lookups by id.
 */
package nz.co.fenrevel.memberprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  /**
   * Every field is a static final int set from a literal, so the compiler inlines the value into
   * calling code. Callers compiled against an older value keep that value until they are rebuilt.
   */
  public static final int aboutMeGroup = 2131361808;

  public static final int aboutMeTextView = 2131361809;

  public static final int aboutMeTitleTextView = 2131361810;

  public static final int accountActivityTextView = 2131361848;

  public static final int accountActivityTextViewShimmerLayout = 2131361849;

  public static final int accountActivityTitleTextView = 2131361850;

  /**
   * The fields are declared in name order, and their values also rise strictly down the class, so
   * no two names share an id.
   */
  public static final int addToBlacklistMenuItem = 2131361925;

  public static final int addressVerifiedTextView = 2131361930;

  public static final int badgeBarrier = 2131361994;

  public static final int badge_divider_view = 2131361995;

  public static final int bottomDividerView = 2131362028;

  public static final int containerLayout = 2131362241;

  public static final int editMenuItem = 2131362372;

  public static final int favouriteQuoteGroup = 2131362480;

  public static final int favouriteQuoteTextView = 2131362481;

  public static final int favouriteQuoteTitleTextView = 2131362482;

  public static final int feedbackCardView = 2131362485;

  public static final int feedbackHeaderBarrier = 2131362486;

  public static final int feedbackHeaderDividerView = 2131362487;

  public static final int feedbackLayout = 2131362488;

  public static final int feedbackTextView = 2131362489;

  public static final int feedbackTitleTextView = 2131362490;

  public static final int firstNameGroup = 2131362511;

  public static final int firstNameTextView = 2131362514;

  public static final int firstNameTextViewShimmerLayout = 2131362515;

  public static final int firstNameTitleTextView = 2131362516;

  /**
   * An id must match the view id in the inflated layout, or a lookup by this constant returns
   * null.
   */
  public static final int headerConstraintLayout = 2131362589;

  public static final int inTradeTextView = 2131362646;

  public static final int lastLoggedInTextView = 2131362677;

  public static final int lastLoggedInTextViewShimmerLayout = 2131362678;

  public static final int lastLoggedInTitleTextView = 2131362679;

  public static final int listingsCell = 2131362728;

  public static final int locationBarrier = 2131362732;

  public static final int locationTextView = 2131362733;

  public static final int locationTextViewShimmerLayout = 2131362734;

  public static final int locationTitleTextView = 2131362735;

  public static final int memberNumberTextView = 2131362821;

  public static final int memberNumberTitleTextView = 2131362822;

  public static final int memberSinceTextView = 2131362824;

  public static final int memberSinceTitleTextView = 2131362825;

  public static final int menuAddToFavourites = 2131362830;

  public static final int negativeImageView = 2131362928;

  public static final int neutralFeedbackBarrier = 2131362929;

  public static final int neutralImageView = 2131362930;

  public static final int nicknameTextView = 2131362939;

  public static final int occupationGroup = 2131362955;

  public static final int occupationTextView = 2131362956;

  public static final int occupationTitleTextView = 2131362957;

  public static final int positiveFeedbackBarrier = 2131363041;

  public static final int positiveImageView = 2131363042;

  public static final int profilePhotoImageView = 2131363061;

  public static final int publicProfileGroup = 2131363078;

  public static final int publicProfileImageView = 2131363079;

  public static final int publicProfileTextView = 2131363080;

  public static final int recentActivityBarrier = 2131363092;

  public static final int recentActivityGroup = 2131363093;

  public static final int storeHelpLayout = 2131363290;

  public static final int storeHelpRecyclerView = 2131363291;

  public static final int storeHelpSubtitleTextView = 2131363292;

  public static final int storeHelpTitleTextView = 2131363293;

  public static final int storePageTitleTextView = 2131363296;

  /**
   * The remaining ids keep the same rule: each value is distinct and must be the one the layout
   * resources assign.
   */
  public static final int toolbar = 2131363447;

  public static final int topSellerTextView = 2131363455;

  public static final int totalNegativeTextView = 2131363458;

  public static final int totalNegativeTextViewShimmerLayout = 2131363459;

  public static final int totalNeutralTextView = 2131363460;

  public static final int totalNeutralTextViewShimmerLayout = 2131363461;

  public static final int totalPositiveTextView = 2131363462;

  public static final int totalPositiveTextViewShimmerLayout = 2131363463;

  public static final int uniqueNegativeTextView = 2131363483;

  public static final int uniqueNegativeTextViewShimmerLayout = 2131363484;

  public static final int uniquePositiveTextView = 2131363485;

  public static final int uniquePositiveTextViewShimmerLayout = 2131363486;

  public static final int viewAllFeedbackTextView = 2131363509;
}
