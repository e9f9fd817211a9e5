/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package com.wellarex.nypost.ui.audio;

public class AudioPlaceholder {

}
