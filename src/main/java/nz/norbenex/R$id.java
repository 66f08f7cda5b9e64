/*
 * Holds the int ids that layouts assign to views, so code can fetch a view with findViewById and
 * tell views apart in click handling. findViewById returns null when no view in the searched
 * hierarchy carries the id, so an id is useful only against a layout that declares it. Each field
 * is a constant expression and can serve as a case label in a switch on a view id. Values ascend
 * in declaration order and all are distinct.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    /**
     * background and backgroundLayout differ by one, 2131361992 and 2131361993, yet name separate
     * views; a lookup with the wrong one returns another view or null.
     */
    public static final int background = 2131361992;
    public static final int backgroundLayout = 2131361993;
    public static final int body = 2131362019;
    public static final int bottomDividerView = 2131362028;
    public static final int buttonBack = 2131362046;
    public static final int captionTextView = 2131362069;
    public static final int cardView = 2131362074;
    public static final int clear_btn = 2131362113;
    public static final int closeButton = 2131362119;
    public static final int contentLayout = 2131362245;
    public static final int countdownTextView = 2131362259;
    public static final int divider = 2131362345;
    public static final int dropDownLayout = 2131362358;
    public static final int dropDownTextView = 2131362360;
    public static final int editText = 2131362374;
    public static final int errorImageView = 2131362410;
    public static final int errorLayout = 2131362411;
    public static final int errorTextView = 2131362412;
    public static final int footer = 2131362540;
    public static final int footerSpace = 2131362542;
    public static final int fragmentContainer = 2131362553;
    public static final int fragmentContainerParent = 2131362555;
    public static final int handleView = 2131362585;
    public static final int headerDivider = 2131362590;
    public static final int iconImageView = 2131362617;
    public static final int imageViewLeft = 2131362635;
    public static final int imageViewRight = 2131362636;
    public static final int labelTextView = 2131362674;
    public static final int layoutDialogFilterTitleContainer = 2131362685;
    public static final int leftSpace = 2131362700;
    public static final int left_action = 2131362702;
    public static final int left_icon = 2131362703;
    public static final int linearLayout3 = 2131362716;
    public static final int menu_view = 2131362839;
    /**
     * primaryActionTextView, primaryFooterButton and primaryTextView each have a secondary
     * counterpart with its own value, for example 2131363056 against 2131363194 for the action
     * text.
     */
    public static final int primaryActionTextView = 2131363056;
    public static final int primaryFooterButton = 2131363057;
    public static final int primaryTextView = 2131363058;
    public static final int rightIconImageView = 2131363120;
    public static final int rightSpace = 2131363121;
    public static final int right_icon = 2131363123;
    public static final int searchBar = 2131363155;
    public static final int searchCardView = 2131363157;
    public static final int search_bar_search_progress = 2131363172;
    public static final int search_bar_text = 2131363173;
    public static final int search_input_parent = 2131363180;
    public static final int search_query_section = 2131363185;
    public static final int search_suggestions_section = 2131363189;
    public static final int secondaryActionTextView = 2131363194;
    public static final int secondaryFooterButton = 2131363195;
    public static final int secondaryTextView = 2131363196;
    public static final int snackbarContainer = 2131363250;
    public static final int suggestionTextView = 2131363313;
    public static final int suggestionsRecyclerView = 2131363314;
    public static final int suggestions_list = 2131363315;
    public static final int suggestions_list_container = 2131363316;
    public static final int switchView = 2131363325;
    public static final int tertiaryTextView = 2131363354;
    /**
     * The Compact and Default ids name different views, so code must look up the variant that the
     * inflated layout actually contains or it gets null back.
     */
    public static final int textInputEditTextCompact = 2131363358;
    public static final int textInputEditTextDefault = 2131363359;
    public static final int textInputLayoutCompact = 2131363360;
    public static final int textInputLayoutContainer = 2131363361;
    public static final int textInputLayoutDefault = 2131363362;
    /**
     * title, 2131363438, and titleTextView, 2131363441, are different ids, so a view declared with
     * one is not found by looking up the other.
     */
    public static final int title = 2131363438;
    public static final int titleTextView = 2131363441;
    public static final int topDividerView = 2131363453;
}
