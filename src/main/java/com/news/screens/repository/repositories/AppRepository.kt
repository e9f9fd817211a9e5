/*
 * Narrows the generic Repository contract to App objects of any type argument.
 */
package com.news.screens.repository.repositories

import com.news.screens.models.base.App
import com.news.screens.repository.Repository

interface AppRepository : Repository<App<*>>
