/*
 * Builds and launches a feedback email. Each public start method formats a body from a string
 * resource plus device details, wraps it in an email intent whose subject carries the app version,
 * then tries that intent, falls back to a browse intent for a fixed web page, and shows an error
 * dialog when neither can be handled. The device details read the login state from the
 * BaseComponent, so the application must supply one.
 */
package nz.co.fenrevel.property.feature.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import nz.co.fenrevel.common.util.IntentUtil;
import nz.co.fenrevel.property.feature.base.R;
import nz.co.fenrevel.property.feature.base.di.BaseComponent;

/**
 * General feedback helper
 */
public class FeedbackUtil {

    public static void startFeedback(Context context) {
        startFeedback(context, createFeedbackIntent(context, generateGenericFeedbackBody(context)));
    }

    public static void startInsightsFeedback(Context context, String endpoint, String locationParam) {
        startFeedback(context,
                createFeedbackIntent(context, generateInsightsFeedbackBody(context, endpoint, locationParam)));
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits handlers to email apps; recipient, subject and
     * body travel as extras. Public so callers can build the intent without launching it.
     */
    public static Intent createFeedbackIntent(Context context, String body) {
        Intent feedbackIntent = new Intent(Intent.ACTION_SENDTO);
        feedbackIntent.setData(Uri.parse("mailto:"));

        feedbackIntent.putExtra(Intent.EXTRA_EMAIL,
                new String[]{"App Feedback <feedback@mail.example>"});
        String versionName = ApplicationUtil.getAppVersionName(context);
        feedbackIntent
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_subject_title, versionName));
        feedbackIntent.putExtra(Intent.EXTRA_TEXT, body);
        return feedbackIntent;
    }

    /**
     * Each intent is checked for a handling activity before it is started, since startActivity
     * with no handler throws ActivityNotFoundException.
     */
    private static void startFeedback(Context context, Intent feedbackIntent) {
        if (IntentUtil.isIntentAvailable(context, feedbackIntent)) {
            context.startActivity(feedbackIntent);
        } else {
            Intent fallbackIntent = IntentUtil
                    .getBrowseUrlIntent("https://play.google.com/store/apps/details?id=com.google.android.gm");
            if (IntentUtil.isIntentAvailable(context, fallbackIntent)) {
                context.startActivity(fallbackIntent);
            } else {
                new MaterialDialog.Builder(context)
                        .content(R.string.no_email_app_error)
                        .title(R.string.sorry)
                        .positiveText(R.string.button_ok)
                        .show();
            }
        }
    }

    private static String generateInsightsFeedbackBody(Context context, String endpoint, String locationParam) {
        // The insights body resource fills its placeholders in order: endpoint, location
        // parameter, then device info.
        return String.format(context.getString(R.string.feedback_insights_body),
                endpoint, locationParam, generateDeviceInfo(context));
    }

    private static String generateGenericFeedbackBody(Context context) {
        return String.format(context.getString(R.string.feedback_body),
                generateDeviceInfo(context));
    }

    /**
     * Throws IllegalArgumentException via BaseInjectUtil when the application does not hold a
     * BaseComponent.
     */
    private static String generateDeviceInfo(Context context) {
        BaseComponent component = BaseInjectUtil.getComponent(context);
        String userLoggedIn = component.getSession().isLoggedIn() ? context.getString(R.string.yes) :
                context.getString(R.string.no);
        String brand = Build.BRAND;
        // Normalises the brand to one capital then lowercase, e.g. "SAMSUNG" or "samsung" both
        // become "Samsung"; the check avoids substring(0, 1) failing on a null or empty brand.
        if (!TextUtils.isEmpty(brand)) {
            String firstLetter = brand.substring(0, 1).toUpperCase();
            String remainingLetters = brand.substring(1).toLowerCase();
            brand = firstLetter + remainingLetters;
        } else {
            brand = "";
        }
        return String.format(context.getString(R.string.feedback_device_info_format),
                brand, Build.MODEL, Build.VERSION.RELEASE, userLoggedIn);
    }
}
