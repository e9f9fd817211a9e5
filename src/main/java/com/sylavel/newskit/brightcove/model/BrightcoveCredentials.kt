package com.sylavel.newskit.brightcove.model

/**
 * The account and policy key the catalog needs to fetch a publisher's media.
 */
data class BrightcoveCredentials(val accountId: String, val policyKey: String)
