/*
 * Platform version checks. Only isNougatMR1 reads the running SDK level; the other two return true
 * unconditionally.
 */
package nz.co.fenrevel.common.util;

import android.os.Build;

@Deprecated public class VersionUtil {
	public static boolean isNougatMR1() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
	}

	@SuppressWarnings("BooleanMethodIsAlwaysInverted")
	public static boolean isJellyBean() {
		return true;
	}

	@SuppressWarnings("BooleanMethodIsAlwaysInverted")
	public static boolean isLollipop() {
		return true;
	}
}
