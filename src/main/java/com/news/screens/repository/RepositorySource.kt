package com.news.screens.repository

/**
 * Where a repository looks for data: fresh data (cache while valid, then network, then expired
 * copies), local copies before the network, or local copies only.
 */
enum class RepositorySource {
    FreshData,
    LocalDataFirst,
    OnlyLocalData
}
