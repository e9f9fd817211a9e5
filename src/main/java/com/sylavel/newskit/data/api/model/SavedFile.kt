package com.sylavel.newskit.data.api.model

import java.io.File
import java.io.Serializable

open class SavedFile : Serializable {

    var onlineURL: String = ""
    var localFile: File? = null

    /**
     * onlineURL defaults to an empty string rather than null, and localFile stays null.
     */
    constructor() {
        onlineURL = ""
    }

    /**
     * Copy constructor
     * @param from the SavedFile to copy
     */
    constructor(from: SavedFile) {
        onlineURL = from.onlineURL
        // The File reference is shared, not copied.
        localFile = from.localFile
    }

}
