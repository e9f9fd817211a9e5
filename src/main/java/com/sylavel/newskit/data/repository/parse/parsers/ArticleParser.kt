/*
 * Narrows the shared Parser contract to Article for implementations and their callers.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.news.screens.repository.parse.Parser
import com.sylavel.newskit.data.api.model.Article

interface ArticleParser : Parser<Article>
