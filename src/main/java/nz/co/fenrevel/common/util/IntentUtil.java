package nz.co.fenrevel.common.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builders for common implicit intents.
 */
@Instrumented
public final class IntentUtil {

    @NonNull
    public static Intent getBrowseUrlIntent(@NonNull String url) {
        if (TextUtils.isEmpty(url)) {
            // An empty url throws here, so openCustomTab also throws for an empty url.
            throw new IllegalArgumentException("the url was empty");
        }
        return new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse(url));
    }

    @NonNull
    public static Intent getPhoneIntent(@NonNull String number) {
        if (TextUtils.isEmpty(number)) {
            throw new IllegalArgumentException("phone number was empty");
        }

        // The number is not encoded before being placed in the uri.
        return new Intent(Intent.ACTION_DIAL, Uri.parse(String.format("tel:%s", number)));
    }

    @NonNull
    public static Intent getSmsIntent(@NonNull String number, String text) {
        if (TextUtils.isEmpty(number)) {
            throw new IllegalArgumentException("phone number was empty");
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(String.format("sms:%s", number)));
        if (null != text) {
            // "sms_body" is the extra key SMS apps read as the prefilled message.
            intent.putExtra("sms_body", text);
        }
        return intent;
    }

    @NonNull
    public static Intent getEmailIntent(@NonNull String address, String subject) {
        return getEmailIntent(address, subject, null);
    }

    @NonNull
    public static Intent getEmailIntent(@NonNull String address, String subject, String body) {
        if (TextUtils.isEmpty(address)) {
            throw new IllegalArgumentException("email address was empty");
        }

        // Empty subject or body parameters are left out, so with neither the uri ends in a bare
        // "?".
        List<String> encodedParams = new ArrayList<>();

        if (!StringUtil.isEmpty(subject)) {
            encodedParams.add(String.format("subject=%s", Uri.encode(subject)));
        }
        if (!StringUtil.isEmpty(body)) {
            encodedParams.add(String.format("body=%s", Uri.encode(body)));
        }

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // For example, the subject "a b" gives "mailto:x%40y.z?subject=a%20b", because the address
        // is encoded as well.
        intent.setData(Uri.parse(String.format("mailto:%s?%s", Uri.encode(address), StringUtil.join("&", encodedParams))));
        return intent;
    }

    /**
     * Build a Uri which the maps app can use
     *
     * @param geoLatitude Geo position latitude in degrees
     * @param geoLongitude Geo position longitude in degrees
     * @param q Search query.
     * @param qLabel Search query label.
     * @return a Uri
     */
    public static Uri buildMapsUri(Double geoLatitude, Double geoLongitude, String q, String qLabel) {
        // A null coordinate becomes 0. Locale.ROOT keeps the decimal point a dot. %f gives six
        // decimals, e.g. "geo:0.000000,0.000000".
        Uri.Builder builder = Uri.parse(String.format(Locale.ROOT, "geo:%f,%f",
                geoLatitude == null ? 0 : geoLatitude, geoLongitude == null ? 0 : geoLongitude)).buildUpon();

        if (q != null) {
            StringBuilder sb = new StringBuilder(q);
            if (qLabel != null) {
                // The label is appended in brackets to the query, e.g. "q(label)".
                sb.append("(").append(qLabel).append(")");
            }
            builder.encodedOpaquePart(builder.build().getEncodedSchemeSpecificPart() + "?q=" + Uri.encode(sb.toString()));
        }

        return builder.build();
    }

    public static boolean isIntentAvailable(@NonNull Context context, @NonNull Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        // Only activities that match the default category are counted.
        return list.size() > 0;
    }

    /**
     * Gets an intent for adding a calendar event
     *
     * @param title       title of the new event
     * @param description description of the new event
     * @param location    location of the new event
     * @param beginTime   milliseconds since the epoch, January 1, 1970
     * @param endTime     milliseconds since the epoch, January 1, 1970, optional
     * @param allDay      {@code true} if it is an all day event
     * @return intent for starting an activity to add a calendar event
     */
    @NonNull
    public static Intent getCalendarIntent(@NonNull final Long beginTime, final Long endTime, boolean allDay,
                                           final String title, final String description, final String location) {
        // The begin time is always set; the other extras are added only when present.
        Intent intent = new Intent(Intent.ACTION_INSERT).setData(Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime);

        if (null != endTime) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime);
        }

        if (allDay) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true);
        }

        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(Events.TITLE, title);
        }

        if (!TextUtils.isEmpty(description)) {
            intent.putExtra(Events.DESCRIPTION, description);
        }

        if (!TextUtils.isEmpty(location)) {
            intent.putExtra(Events.EVENT_LOCATION, location);
        }

        return intent;
    }

    /**
     * Uses the provided URI to create a view intent
     *
     * @param geoUri to base the Intent on
     * @return The Intent.
     */
    public static Intent getIntentForUri(Uri geoUri) {
        return new Intent(Intent.ACTION_VIEW, geoUri);
    }

    /**
     * A view intent for the maps app, built by {@link #buildMapsUri}.
     */
    public static Intent getMapsIntent(Double geoLatitude, Double geoLongitude, String q, String qLabel) {
        return getIntentForUri(buildMapsUri(geoLatitude, geoLongitude, q, qLabel));
    }

    /**
     * Makes an explicit copy of an implicit service intent, aimed at the one service that handles
     * it; null when no service or more than one service handles it.
     */
    public static Intent createExplicitFromImplicitIntent(@NonNull Context context, @NonNull Intent implicitIntent) {
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(implicitIntent, 0);
        if (services == null || services.size() != 1) {
            return null;
        }
        ServiceInfo serviceInfo = services.get(0).serviceInfo;
        return new Intent(implicitIntent).setComponent(new ComponentName(serviceInfo.packageName, serviceInfo.name));
    }

}
