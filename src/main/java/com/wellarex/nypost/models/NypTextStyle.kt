/*
 * An empty class with no members; it only declares the NypTextStyle type.
 */
package com.wellarex.nypost.models

class NypTextStyle {
}
