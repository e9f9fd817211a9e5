package com.wellarex.nypost.updater.model;

import java.io.Serializable;

/**
 * Serializable with no fields, so it can be passed in Intent or Bundle extras.
 */
public class UpdateResult implements Serializable {
}
