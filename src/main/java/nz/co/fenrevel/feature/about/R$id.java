/*
 * Integer ids of the views in the about screens, used to find each view in an inflated layout.
 */
package nz.co.fenrevel.feature.about;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    /**
     * The acknowledgements list and its text view use different ids; passing one in place of the
     * other finds the wrong view.
     */
    public static final int acknowledgementsRecyclerView = 2131361856;
    public static final int acknowledgementsTextView = 2131361858;
    public static final int authorTextView = 2131361973;
    /**
     * The beta sign-up, feedback and rating cells each have their own id, so each can be found
     * separately.
     */
    public static final int betaSignUpCell = 2131362012;
    public static final int codeOfConductTextView = 2131362125;
    public static final int contentTextView = 2131362248;
    public static final int giveUsFeedbackCell = 2131362573;
    public static final int licenseTextView = 2131362706;
    public static final int openSourceLicensesTextView = 2131362966;
    public static final int privacyPolicyTextView = 2131363059;
    public static final int rateOurAppCell = 2131363087;
    public static final int termsAndConditionsTextView = 2131363352;
    public static final int titleTextView = 2131363441;
    public static final int toolbar = 2131363447;
    public static final int toolbarLayout = 2131363449;
    public static final int versionTextView = 2131363499;
    public static final int verticalLayoutParent = 2131363501;
}
