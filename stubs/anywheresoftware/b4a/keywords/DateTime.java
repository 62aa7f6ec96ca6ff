// Stand-in for B4A's DateTime keyword: ticks are milliseconds, parsed with the current date format.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTime {
	private static String dateFormat = "MM/dd/yyyy";

	public static void setDateFormat(String format) {
		dateFormat = format;
	}

	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static long DateParse(String date) throws ParseException {
		return new SimpleDateFormat(dateFormat).parse(date).getTime();
	}

	/** 1 is Sunday, 7 is Saturday. */
	public static int GetDayOfWeek(long ticks) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		return c.get(Calendar.DAY_OF_WEEK);
	}
}
