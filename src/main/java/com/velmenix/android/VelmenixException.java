package com.velmenix.android;

/**
 * Raised when the player cannot be set up or cannot play.
 */
public class VelmenixException extends Exception {
  public VelmenixException(String message) {
    super(message);
  }

  public VelmenixException(String message, Throwable cause) {
    super(message, cause);
  }
}
