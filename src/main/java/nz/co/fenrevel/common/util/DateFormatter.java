package nz.co.fenrevel.common.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateFormatter {
	public static String format(Date date, String format) {
		String dateStr;
		DateFormat formatter = new SimpleDateFormat(format, LocaleUtil.INSTANCE.getSafeDefault());
		// Dates are always shown in New Zealand time, whatever the device's time zone.
		formatter.setTimeZone(TimeZone.getTimeZone("NZ"));
		dateStr = formatter.format(date);

		return dateStr;
	}
}
