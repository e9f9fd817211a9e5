package landaZo.core.data.source.preferences

/**
 * The SDK's stored settings and session: spot, tokens, user, cached config and A/B data, reading
 * time and reported comments.
 */
interface SharedPreferencesProvider {
    fun saveReportedComments(reportedComments: HashMap<String, Boolean>)
    fun getCommentFlags(): HashMap<String, Boolean>
    fun clearReportedComments()
    fun getGuid(): String
    fun setGuid(guid: String)
    fun saveUserId(userId: String?)
    fun getWebToken(): String?
    fun saveWebToken(token: String)
    fun getPageViewId(): String
    fun setUniquePageViewId(pageViewId: String)
    fun clearUniquePageViewId()
    fun getSpotId(): String
    fun setSpotId(spotId: String)
    fun clearSpotId()
    fun getNickname(): String
    fun setNickname(nickname: String?)
    fun getAuthToken(): String
    fun saveAuthToken(token: String)
    fun clearAuthToken()
    fun getStartTime(): Long
    fun setStartTime(readingTime: Long)
    fun getStoredTime(): Long
    fun setStoredTime(readingTime: Long)
    fun clearAll()

    /**
     * The id of a post's conversation: "<spotId>_<postId>".
     */
    fun getConversationId(postId: String): String
    fun saveAdConfig(adConfig: String)
    fun clearAdConfig()
    fun getAdConfig(): String?
    fun saveConfig(config: String)
    fun getConfig(): String?
    fun getConfigLanguage(): String
    fun saveLocale(lang: String)
    fun setCashedMessage(message: String?)
    fun getCashedMessage(): String?
    fun saveUseWhiteNavigationColor(useWhiteNavigationColor: Boolean)
    fun getUseWhiteNavigationColor(): Boolean
    fun saveAbTestVersions(abTestVersions: String)
    fun getAbTestVersions(): String?
    fun saveAbTestGroups(abTestGroups: String)
    fun getAbTestGroups(): String?
    fun getUUID(): String
    fun saveUUID(uuid: String)
    fun isBrandColorDisabled(): Boolean

    /**
     * Drops the stored auth token, so the next request gets a new session.
     */
    fun clearCache()

    /**
     * Drops the session: auth and web tokens and the page view id.
     */
    fun clearSessionData()

    /**
     * Drops what belongs to the logged-in user: user id, nickname and reported comments.
     */
    fun clearLoginState()

    /**
     * Drops the web token that a single sign-on left.
     */
    fun clearSsoData()

    /**
     * Drops the stored user id and nickname.
     */
    fun clearUserData()
}
