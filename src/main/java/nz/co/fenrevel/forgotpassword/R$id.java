/*
 * Integer view ids for the forgot-password layouts. The binding classes look up children with
 * these ids, and when one is absent they turn the same id back into its resource name for the
 * error message. One constant serves every layout that uses the name, so dismissButton and
 * headerTextView are looked up with the same value in all three fragment bindings.
 */
package nz.co.fenrevel.forgotpassword;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    public static final int dismissButton = 2131362342;

    public static final int emailField = 2131362380;

    public static final int emailFieldLayout = 2131362381;

    public static final int footerTextView = 2131362543;

    public static final int fragment_container_framelayout = 2131362557;

    public static final int headerTextView = 2131362594;

    public static final int logInButton = 2131362737;

    public static final int passwordConfirmField = 2131363009;

    public static final int passwordConfirmFieldLayout = 2131363010;

    public static final int passwordField = 2131363012;

    public static final int passwordFieldLayout = 2131363013;

    public static final int progressBar = 2131363063;

    public static final int sendInstructionsButton = 2131363225;

    public static final int skipToPasswordEntryButton = 2131363245;

    public static final int subheaderTextView = 2131363302;

    public static final int updatePasswordButton = 2131363489;
}
