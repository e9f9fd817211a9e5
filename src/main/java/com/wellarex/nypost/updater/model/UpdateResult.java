package com.wellarex.nypost.updater.model;

import java.io.Serializable;

/**
 * The version status that the app metadata gives for this build ({@code versionStatus}):
 * whether an update is forced, optional or not needed, with the text to show and where to get it.
 * Serializable, so it can be passed in Intent or Bundle extras.
 */
public class UpdateResult implements Serializable {

  public static final String FORCED = "forced";
  public static final String OPTIONAL = "optional";

  /** {@link #FORCED}, {@link #OPTIONAL}, or anything else (e.g. "none"): no update is asked for. */
  private String status;
  /** The dialog's text; a default one is shown when absent. */
  private String message;
  /** Where the update is had; the app's store page when absent. */
  private String url;

  public String getStatus() {
    return status;
  }

  public String getMessage() {
    return message;
  }

  public String getUrl() {
    return url;
  }
}
