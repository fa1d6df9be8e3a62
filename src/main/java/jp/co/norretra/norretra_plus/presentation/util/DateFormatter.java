/*
 * Formats Unix timestamps in seconds as date strings in the Asia/Tokyo zone, and turns elapsed
 * time into short Japanese relative labels in minutes, hours, days, weeks or months.
 */
package jp.co.norretra.norretra_plus.presentation.util;

import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {

    private static String datePattern = "yyyy.MM.dd";
    private static String dateTimePattern = "yyyy.MM.dd HH:mm";

    public static String formatDate(long timestamp) {
        // A new formatter is built on each call, so no formatter state is shared between callers;
        // the seconds are multiplied by 1000 to get the milliseconds that format expects.
        DateFormat dateFormat = new SimpleDateFormat(DateFormatter.datePattern, Locale.JAPAN);
        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        return dateFormat.format(timestamp * 1000);
    }

    public static String formatDateTime(long timestamp) {
        DateFormat dateFormat = new SimpleDateFormat(DateFormatter.dateTimePattern, Locale.JAPAN);
        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        return dateFormat.format(timestamp * 1000);
    }

    public static long oneDayMillis() {
        return DateUtils.DAY_IN_MILLIS;
    }

    public static String formatRelativeTime(long timestamp) {

        return DateFormatter.formatElapsed(new Date(), new Date(timestamp * 1000));
    }

    public static String formatElapsed(Date today, Date date) {

        // Whole minutes elapsed; a date in the future gives a negative count and so falls into the
        // first case.
        long sec = (today.getTime() - date.getTime()) / 1000;
        long min = sec / 60;

        if (min < 1) {

            return "0分";

        } else if ((min / 60) < 1) {

            return min + "分前";

        } else if ((min / 60 / 24) < 3) {

            // Hours are used until three full days have passed, e.g. 90 minutes gives 1時間前 and 71
            // hours gives 71時間前.
            return (min / 60) + "時間前";

        } else if ((min / 60 / 24) <= 6) {

            return (min / 60 / 24) + "日前";

        } else if (min / 60 / 24 > 31) {

            // count the months by stepping back from today until the date is passed
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(date);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(today);
            int monthCount = 0;
            // Trace for a date 45 days back: the first pass compares with one month ago, count 1,
            // still before; the second pass uses two months ago, count 2, no longer before; minus
            // one gives 1ヶ月前. An exact match, e.g. exactly two months back, adds 2 and breaks,
            // giving 2.
            do {
                endCalendar.setTime(today);
                endCalendar.add(Calendar.MONTH, -1 - monthCount);
                if (startCalendar.equals(endCalendar)) {
                    monthCount = monthCount + 2;
                    break;
                } else {
                    monthCount = monthCount + 1;
                }
            } while (startCalendar.before(endCalendar));
            monthCount = monthCount - 1;
            return monthCount + "ヶ月前";

        } else {

            // Reached for 7 to 31 whole days, e.g. 31 days gives 31 / 7 = 4週間前.
            return (min / 60 / 24 / 7) + "週間前";

        }
    }


    /**
     * Current moment in a calendar set to UTC, apart from the Tokyo zone used for formatting.
     */
    public static Calendar utcCalendar() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }
}
