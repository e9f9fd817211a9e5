package com.news.screens.util.config

/**
 * Interface which provides configuration values of the application
 */
interface ConfigProvider {

    /**
     * ID of application
     */
    val appId: String
        get() = "com.news.screens"

    /**
     * Path key to be replaced with app id in url
     */
    val appApiEndpointPathKey: String
        get() = "{app}"

    /**
     * Path key to be replaced with theater key in url
     */
    val theaterApiEndpointPathKey: String
        get() = "{theater}"

    /**
     * Path key to be replaced with screen ids in url
     */
    val screenIdsApiParamKey: String
        get() = "{screen_ids}"

    /**
     * Domain of the default repository
     */
    val defaultRepositoryDomain: String
        get() = "default-article"
}
