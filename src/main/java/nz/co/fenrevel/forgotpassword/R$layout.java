/*
 * Integer Android layout ids for the forgot-password activity and its fragments. Each fragment
 * binding inflates its layout through one of these.
 */
package nz.co.fenrevel.forgotpassword;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int activity_forgot_password = 2131558442;

    public static final int fragment_forgot_password_confirm_email = 2131558606;

    public static final int fragment_forgot_password_new_password = 2131558607;

    public static final int fragment_forgot_password_request_email = 2131558608;
}
