package nz.co.fenrevel.common.util;

public class ObjectUtil {
	/**
	 * Compares two objects for equality. Where both objects are <code>null</code>, this method
	 * considers them to be equal.
	 *
	 * @param a the first object to compare
	 * @param b the second object to compare
	 *
	 * @return <code>true</code> if the two objects are equal, otherwise <code>false</code>
	 */
	public static boolean equals(Object a, Object b) {
		// The a == b check covers both being null and the same instance, so equals() is only
		// called on a non-null a.
		return (a == b) || (a != null && a.equals(b));
	}
}
