package nz.co.fenrevel.common.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Parcel;
import android.os.ResultReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nz.co.fenrevel.common.util.IntentUtil;

/**
 * Utility class to handle finding and calling a compatible token sharing service.
 */
public class TokenSharingUtil {

    /**
     * Attempts to start a service handling the token sharing action.
     *
     * @param context        the calling context
     * @param resultReceiver callback for the service to return information to
     * @return true if a compatible service was found and started, otherwise false.
     */
    public static <A extends TokenResultReceiver> boolean startService(Context context,
                                                                       A resultReceiver) {
        // Implicit action that token-sharing services advertise; the receiver goes along as a
        // plain ResultReceiver so the other app does not need this subclass.
        Intent tokenRequestIntent = new Intent().setAction("nz.co.fenrevel.SHARE_LOGIN_TOKEN");
        tokenRequestIntent.putExtra("receiver", receiverForSending(resultReceiver));

        PackageManager packageManager = context.getPackageManager();
        // Flags of 0 apply no extra filtering; a null or empty list makes chooseMatchingService
        // return null.
        List<ResolveInfo> tokenHandlingServices = packageManager.queryIntentServices(tokenRequestIntent, 0);

        ResolveInfo bestMatchingService = chooseMatchingService(context, tokenHandlingServices);

        if (bestMatchingService != null) {

            ServiceInfo info = bestMatchingService.serviceInfo;
            // Pins the intent to the chosen package and class so only that service can receive it.
            tokenRequestIntent.setClassName(info.applicationInfo.packageName, info.name);

            Intent explicitTokenRequestIntent = IntentUtil.createExplicitFromImplicitIntent(context,
                    tokenRequestIntent);

            // False when no explicit intent could be made or the service did not start.
            return explicitTokenRequestIntent != null && startTokenIntent(context, explicitTokenRequestIntent);
        }

        return false;
    }

    private static boolean startTokenIntent(Context context, Intent intent) {
        try {
            // startService returns null when the service was not found, and throws
            // SecurityException when the caller may not start it; both count as failure.
            return context.startService(intent) != null;
        } catch (SecurityException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Pick out a valid service to start from a list, favouring services whose package has the
     * same build suffix as this app's package. Only services from packages signed with the same
     * certificate as this app are considered.
     *
     * @param context         the calling context
     * @param resolveInfoList candidate services
     * @return the chosen matching service, or null if no match was found
     */
    static ResolveInfo chooseMatchingService(Context context, List<ResolveInfo> resolveInfoList) {
        if (resolveInfoList == null || resolveInfoList.isEmpty()) {
            return null;
        }

        String packageNameSuffix = getSuffixForPackage(context.getPackageName());
        List<ResolveInfo> signedServices = filterResolveInfoBySignature(context, resolveInfoList);
        List<ResolveInfo> pickedServices = filterResolveInfoBySuffix(signedServices, packageNameSuffix);
        // With more than one match, the first one the package manager listed wins.
        return pickedServices.isEmpty() ? null : pickedServices.get(0);
    }

    private static List<ResolveInfo> filterResolveInfoBySignature(Context context,
                                                                  List<ResolveInfo> resolveInfoList) {
        PackageManager packageManager = context.getPackageManager();
        String ownPackageName = context.getPackageName();
        List<ResolveInfo> matchedList = new ArrayList<>();

        for (ResolveInfo resolveInfo : resolveInfoList) {
            // Entries without serviceInfo are dropped here, which lets the suffix filter read
            // serviceInfo without a check.
            if (resolveInfo.serviceInfo != null
                    && packageManager.checkSignatures(ownPackageName,
                    resolveInfo.serviceInfo.packageName) == PackageManager.SIGNATURE_MATCH) {
                matchedList.add(resolveInfo);
            }
        }

        return matchedList;
    }

    private static List<ResolveInfo> filterResolveInfoBySuffix(List<ResolveInfo> resolveInfoList,
                                                               String suffix) {
        if (resolveInfoList == null || resolveInfoList.isEmpty()) {
            return Collections.emptyList();
        }

        List<ResolveInfo> matchedList = new ArrayList<>();

        for (ResolveInfo resolveInfo : resolveInfoList) {
            String servicePackageSuffix = getSuffixForPackage(resolveInfo.serviceInfo.packageName);
            if (servicePackageSuffix.equals(suffix)) {
                matchedList.add(resolveInfo);
            }
        }

        return matchedList;
    }

    /**
     * Returns the last dot-separated segment if it is "debug" or "uat", otherwise "". For example
     * "a.b.uat" gives "uat" and "a.b.app" gives "", so builds only pair with services from the
     * same kind of build.
     */
    static String getSuffixForPackage(String packageName) {
        List<String> acceptableSuffixes = Arrays.asList("debug", "uat");
        String[] components = packageName.split("\\.");
        String suffix = components[components.length - 1];
        if (acceptableSuffixes.contains(suffix)) {
            return suffix;
        }

        return "";
    }

    /*
     * Copies the receiver through a Parcel so that a plain ResultReceiver is sent instead of
     * the subclass.
     */
    private static ResultReceiver receiverForSending(ResultReceiver actual) {
        // A round trip through a Parcel turns the subclass into a plain ResultReceiver. The copy
        // keeps the original's binder, so results still reach the original. The read position must
        // be reset to 0 before reading.
        Parcel parcel = Parcel.obtain();
        actual.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ResultReceiver receiverForSending = ResultReceiver.CREATOR.createFromParcel(parcel);
        // The copy no longer depends on the parcel, so the parcel is returned to the pool.
        parcel.recycle();
        return receiverForSending;
    }

}
