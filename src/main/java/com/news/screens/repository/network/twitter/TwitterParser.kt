/*
 * Fixes the generic Parser to produce a TwitterResponse.
 */
package com.news.screens.repository.network.twitter

import com.news.screens.repository.parse.Parser

interface TwitterParser: Parser<TwitterResponse>
