package com.talsalix.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    // Re-formats a date; the value is kept as it is when it does not parse
    public static String formatDate(String date, String inputPattern, String outputPattern) {
        try {
            Date parsed = new SimpleDateFormat(inputPattern, Locale.US).parse(date);
            return new SimpleDateFormat(outputPattern, Locale.US).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    // The server's "yyyy-MM-dd HH:mm:ss" as "dd/MM/yyyy hh:mm a" (pending task list); kept as it is when it does not parse
    public String parseDateToDate(String date) {
        return formatDate(date, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy hh:mm a");
    }

    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(Calendar.getInstance().getTime());
    }

    // yyyy-MM-dd plus days, as dd/MM/yyyy
    public static String setDateDDMMYYYY(String date, int days) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    // All three dates dd/MM/yyyy; true when start <= date <= end
    public static boolean isDateAfterSchStartDateAndBeforeSchEndDate(String date, String schStartDate, String schEndDate) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        try {
            Date d = format.parse(date);
            Date start = format.parse(schStartDate);
            Date end = format.parse(schEndDate);
            return !d.before(start) && !d.after(end);
        } catch (ParseException e) {
            return false;
        }
    }
}
