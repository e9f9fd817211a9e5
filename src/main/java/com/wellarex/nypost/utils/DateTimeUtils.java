/*
 * Singleton that holds four SimpleDateFormat patterns for one locale and offers parse, format and
 * relative-time helpers built on them. getRelativeTime measures the gap to now and returns a
 * localized plural string for short gaps or the long date for older ones. Apart from that, the
 * static setCloudFrontCookies builds the CloudFront cookie string into
 * TypefaceUtil.cloudFrontCookies from a pipe-separated string resource chosen by the stored URL
 * preference.
 */
package com.wellarex.nypost.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pagesix.android.R;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class DateTimeUtils {
  private final SimpleDateFormat isoFormat;
  private final SimpleDateFormat longDateFormat;
  private final SimpleDateFormat monthDayFormat;
  private final SimpleDateFormat fullDateFormat;

  private static DateTimeUtils instance;

  private DateTimeUtils(Locale locale) {
    isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", locale);
    longDateFormat = new SimpleDateFormat("MMMM d, yyyy", locale);
    monthDayFormat = new SimpleDateFormat("MMMM d", locale);
    fullDateFormat = new SimpleDateFormat("EEEE, MMMM d, yyyy", locale);
  }

  /**
   * The locale of the first call fixes all four formats; later locale arguments are ignored
   * because the instance is reused.
   */
  public static DateTimeUtils getInstance(Locale locale) {
    if (instance == null) {
      instance = new DateTimeUtils(locale);
    }

    return instance;
  }

  private String formatRelativeTime(final Context context, final Date publishDate,
    final Date currentDate) {

    // A missing date on either side gives an empty string rather than a relative time.
    if(publishDate == null || currentDate == null){
      return "";
    }

    long seconds = (currentDate.getTime() - publishDate.getTime()) / 1000;

    // Anything at least two days old (172800 s) shows the long date; for example 200000 s divides
    // to 1 here and returns the long date.
    long days = seconds / (24 * 3600 * 2);
    if (days > 0) {
      return formatLongDate(publishDate);
    }

    // Reached only for gaps under two days, so days is 0 or 1 here; for example 100000 s gives 1
    // day.
    days = seconds / (24 * 3600);
    if (days > 0) {
      return context.getResources().getQuantityString(R.plurals.days_ago, (int) days, (int) days);
    }

    // For example 5000 s gives 1 hour.
    long hours = seconds / (3600);
    if (hours > 0) {
      return context.getResources().getQuantityString(R.plurals.hours_ago, (int) hours, (int) hours);
    }

    long minutes = seconds / (60);
    // More than one minute means at least 120 s, e.g. 150 s gives 2; 0 to 119 s, and publish dates
    // in the future (negative seconds), fall through to the singular one-minute string.
    if (minutes > 1) {
      return context.getResources()
        .getQuantityString(R.plurals.minutes_ago, (int) minutes, (int) minutes);
    }

    return context.getResources().getQuantityString(R.plurals.minutes_ago, 1, 1);
  }

  public static void setCloudFrontCookies(Context context) {
    // Reset first, because the lines below build the value by appending with +=.
    TypefaceUtil.cloudFrontCookies = "";
    SharedPreferences sharedPref =
      context.getSharedPreferences("newskit", Context.MODE_PRIVATE);
    String cloudFrontCookies = context.getString(R.string.days3);
    // If the preference key does not exist assume is production
    if (!sharedPref.getString(context.getString(R.string.url_preference_key), "prod")
      .equals("prod")) {
      // Any stored URL choice other than the prod default selects the second resource.
      cloudFrontCookies = context.getString(R.string.versionCode3);
    }
    // The value is split on a literal '|' (escaped because split takes a regex) and needs at least
    // three fields, otherwise the indexing throws ArrayIndexOutOfBoundsException. Field 1 becomes
    // the policy, field 2 the signature, and field 0, written last, the key pair id, joined by ';
    // '.
    String[] cloudFrontValues = cloudFrontCookies.split("\\|");
    TypefaceUtil.cloudFrontCookies += "CloudFront-Policy="
      + cloudFrontValues[1]
      + "; ";
    TypefaceUtil.cloudFrontCookies += "CloudFront-Signature="
      + cloudFrontValues[2]
      + "; ";
    TypefaceUtil.cloudFrontCookies += "CloudFront-Key-Pair-Id="
      + cloudFrontValues[0];
  }

  public String formatLongDate(Date date) {
    return longDateFormat.format(date);
  }

  public String getRelativeTime(Context context, Date fromDate) {
    return formatRelativeTime(context, fromDate, new Date());
  }

  public Date parseIsoDate(String date) {
    if (date == null) {
      return null;
    }

    try {
      // The Z pattern letter reads offsets such as +0000, not a literal Z, so every Z is rewritten
      // first: a string ending in Z parses as UTC. Unparseable input is logged at debug level and
      // gives null.
      return isoFormat.parse(date.replace("Z", "+0000"));
    } catch (ParseException e) {
      Timber.d(e, "Error parsing");
      return null;
    }
  }

  public String formatFullDate(Date date) {
    return fullDateFormat.format(date);
  }

  public String formatMonthDay(Date date) {
    return monthDayFormat.format(date);
  }

  public String formatIsoDate(Date date) {
    return isoFormat.format(date);
  }
}
