package nz.co.fenrevel.shared.date;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateFormatter {
	public static String format(Date date, String format) {
		DateFormat formatter = new SimpleDateFormat(format, LocaleUtil.INSTANCE.getSafeDefault());
		// Dates are always shown in New Zealand time, whatever the device's time zone.
		formatter.setTimeZone(TimeZone.getTimeZone("NZ"));

		return formatter.format(date);
	}

	public static String formatUTC(Date utcDate, String format) {
		DateFormat formatter = new SimpleDateFormat(format, LocaleUtil.INSTANCE.getSafeDefault());
		formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
		return formatter.format(utcDate);
	}

	/**
	 * An open home time as a listing image shows it, e.g. "Sat 2:30 PM".
	 */
	public static String formatViewingTime(Date date) {
		return format(date, "EEE h:mm a");
	}

	/**
	 * The time left from asAt (now when null) until endDate, worded by format; a listing with no
	 * end date gives an empty string.
	 */
	public static String formatListingClosingTime(Date asAt, Date endDate, DateTimeFormat format) {
		if (endDate == null) {
			return "";
		}
		long now = asAt != null ? asAt.getTime() : System.currentTimeMillis();
		return format.format(endDate.getTime() - now);
	}
}
