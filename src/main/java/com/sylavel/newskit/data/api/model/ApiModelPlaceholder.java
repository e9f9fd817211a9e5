/*
 * An empty public class with no fields, methods or behavior.
 */
package com.sylavel.newskit.data.api.model;

public class ApiModelPlaceholder {
}
