/*
 * OkHttp interceptor that adds an access token, an optional environment header and a CloudFront
 * cookie to each request, then records cookies from the response. Cookie state lives in the
 * "Cookie" SharedPreferences file: the cookie string under "Cookie" and an expiry time in millis
 * under "CloudFront-Policy". While that expiry is ahead, the stored cookie is sent; once it has
 * passed, the static TypefaceUtil.cloudFrontCookies string is sent instead. A 401 or 403 resets
 * the expiry to 0, and any response with Set-Cookie headers overwrites the stored cookie and moves
 * the expiry 23 hours ahead.
 */
package com.wellarex.nypost.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.pagesix.android.R;
import com.wellarex.nypost.utils.host.NYPHostUtils;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class NYPInterceptor implements Interceptor {

  private Context context;

  public NYPInterceptor(Context context) {
    this.context = context;
  }

  @NonNull @Override public Response intercept(@NonNull final Chain chain) throws IOException {
    final Request.Builder requestBuilder = chain.request()
        .newBuilder()
        .addHeader("X-ACCESS-TOKEN", getAccessToken());

    SharedPreferences sharedPref =
        context.getSharedPreferences("newskit", Context.MODE_PRIVATE);
    // If the preference key does not exist assume is production
    if (!sharedPref.getString(context.getString(R.string.url_preference_key), "prod")
        .equals("prod")) {
      // Added only when the stored URL choice is something other than the prod default.
      requestBuilder.addHeader("cloudfront", "examplevendor");
    }

    // With no stored expiry the default of 0 is in the past, so the first request always sends the
    // static cookie string.
    if (isCookieExpired()) {
      requestBuilder.addHeader("Cookie", TypefaceUtil.cloudFrontCookies);
    } else {
      addCookieHeader(requestBuilder);
    }

    Response response = chain.proceed(requestBuilder.build());

    // Setting the expiry to 0 makes the next request send the static cookie, unless storeCookies
    // below finds Set-Cookie headers on this same response and moves the expiry ahead again.
    if (response.code() == 401 || response.code() == 403) {
      context.getSharedPreferences("Cookie", Context.MODE_PRIVATE)
          .edit()
          .putLong("CloudFront-Policy", 0)
          .apply();
      // Answers throws IllegalStateException when Crashlytics is not initialized; that is logged
      // at debug level and the response is still returned.
      try {
        Answers.getInstance().logCustom(
            new CustomEvent("HttpError").putCustomAttribute("noSuccessStatusCode", response.code()));
      } catch (IllegalStateException e) {
        Timber.d("Crashlytics not initialized");
      }
    }

    storeCookies(response);

    return response;
  }

  /**
   * Get the access token for the selected host.
   */
  private String getAccessToken() {
    return NYPHostUtils.forContext(context).getSelectedToken();
  }

  private boolean isCookieExpired() {
    Date actual = new Date();
    Long expired =
        context.getSharedPreferences("Cookie", Context.MODE_PRIVATE).getLong("CloudFront-Policy", 0);
    return actual.getTime() > expired;
  }

  /**
   * Add cloudfront auth cookie to current request builder
   */
  private void addCookieHeader(Request.Builder builder) {
    // If nothing is stored under "Cookie" yet, the static cookie string is sent instead.
    String cookie = context.getSharedPreferences("Cookie", Context.MODE_PRIVATE)
        .getString("Cookie", TypefaceUtil.cloudFrontCookies);
    builder.addHeader("Cookie", cookie);
  }

  /**
   * Search and store cloudfront auth cookies from response
   */
  private void storeCookies(Response response) {
    // OkHttp matches header names case-insensitively, so "set-cookie" and "Set-Cookie" find the
    // same headers.
    if (!response.headers("set-cookie").isEmpty()) {
      // Only CloudFront name=value pairs are kept; a response whose cookies are all other names
      // stores an empty string and still moves the expiry ahead.
      String cookie = "";
      for (String cookieItem : response.headers("Set-Cookie")) {
        cookie += extractCloudFrontCookies(cookieItem);
      }
      context.getSharedPreferences("Cookie", Context.MODE_PRIVATE)
          .edit()
          .putString("Cookie", cookie)
          .apply();

      // 1000 * 60 * 60 * 23 = 82,800,000 ms, 23 hours, which fits in an int before being added to
      // the long time.
      Date actual = new Date();
      context.getSharedPreferences("Cookie", Context.MODE_PRIVATE)
          .edit()
          .putLong("CloudFront-Policy",
              actual.getTime() + 1000 * 60 * 60 * 23)
          .apply();
    }
  }

  private String extractCloudFrontCookies(String string) {
    if (string.contains("CloudFront-Signature")
        || string.contains("CloudFront-Key-Pair-Id")
        || string.contains("CloudFront-Policy")) {
      // Keeps only the part before the first "; ", the name=value pair, and drops attributes such
      // as Path; "CloudFront-Policy=abc; Path=/" gives "CloudFront-Policy=abc; ".
      String[] cookies = string.split("; ");
      if (cookies.length > 0) {
        return cookies[0] + "; ";
      }
    }
    return "";
  }
}
