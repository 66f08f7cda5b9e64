/*
 * Integer Android string ids for the forgot-password screens. They cover a format string for the
 * confirm-email subtitle, plus missing-field, mismatch and general-error texts for the
 * new-password and request-email forms, all resolved through the resource system.
 */
package nz.co.fenrevel.forgotpassword;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int forgot_password_confirm_email_subtitle_format_string = 2132017951;

    public static final int forgot_password_new_password_general_error_prefix = 2132017956;

    public static final int forgot_password_new_password_mismatch_password_error_message = 2132017957;

    public static final int forgot_password_new_password_missing_confirm_pasword_error_message = 2132017958;

    public static final int forgot_password_new_password_missing_pasword_error_message = 2132017959;

    public static final int forgot_password_request_email_general_error_prefix = 2132017964;

    public static final int forgot_password_request_email_missing_email_error_message = 2132017965;
}
