/*
 * Integer ids of the text resources shown or sent by the about feature.
 */
package nz.co.fenrevel.feature.about;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int account_about_title = 2132017191;
    public static final int account_about_version = 2132017192;
    public static final int acknowledgements = 2132017224;
    public static final int error_opening_website_url_not_found = 2132017778;
    public static final int feedback_email_body = 2132017899;
    public static final int feedback_email_subject = 2132017900;
    /**
     * Paired opt-in and opt-out titles for the testing cell; the code picks one to show.
     */
    public static final int internal_testing_opt_in_cell_title = 2132018069;
    public static final int internal_testing_opt_out_cell_title = 2132018070;
}
