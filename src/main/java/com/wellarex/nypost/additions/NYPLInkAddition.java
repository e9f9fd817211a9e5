/*
 * Gives link additions their own subtype, adding no fields or behaviour.
 */
package com.wellarex.nypost.additions;

import com.news.screens.models.LinkAddition;

public class NYPLInkAddition extends LinkAddition {
}
