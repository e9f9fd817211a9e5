/*
 * Declares an empty class with no fields or methods.
 */
package com.news.screens.models.styles;

public class Style2 {
}
