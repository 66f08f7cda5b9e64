/*
 * Integer Android string ids for the feedback form, covering its title, description, body, image
 * controls, loading text, validation error and send results. Code passes these R.string ids to the
 * resource system, which returns the text. The values themselves are opaque keys into the resource
 * table.
 */
package nz.co.fenrevel.feedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int feedback_add_image = 2132017895;

    public static final int feedback_body = 2132017896;

    public static final int feedback_footer_note = 2132017904;

    public static final int feedback_form_description = 2132017905;

    public static final int feedback_form_title = 2132017906;

    public static final int feedback_loading = 2132017907;

    public static final int feedback_no_title_or_text_error = 2132017909;

    public static final int feedback_remove_image = 2132017912;

    public static final int feedback_selected_image = 2132017913;

    public static final int feedback_send = 2132017914;

    public static final int feedback_sent_fail = 2132017915;

    public static final int feedback_sent_success = 2132017916;

    public static final int feedback_title = 2132017917;
}
