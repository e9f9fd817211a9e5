/*
 * Callback through which an implementer receives a new header title as a string.
 */
package com.wellarex.nypost.ui.settings.interfaces;

public interface TitleChangerListener {

  void onTitleChanged(String headerTitle);

}
