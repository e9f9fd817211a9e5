/*
 * Extends AppMetadata with drawer menus, a PDF download string and an update status; every field
 * is nullable and defaults to null.
 */
package com.wellarex.nypost.models

import com.sylavel.newskit.data.screens.newskit.app.AppMetadata
import com.wellarex.nypost.updater.model.UpdateResult

class NYPPublicationMetadata : AppMetadata() {
    var menu: List<DrawerItem>? = null
    var menuNew: List<NewDrawerItem>? = null
    var downloadPdf: String? = null
    var versionStatus: UpdateResult? =  null
}
