/*
 * Persists session, user, configuration and ad-related values in one private SharedPreferences
 * file behind the SharedPreferencesProvider interface. The private constructor means instances
 * come only from the synchronized companion getInstance, which creates one instance lazily. Most
 * writes use apply, which returns before the disk write finishes; the reported-comment, page-view,
 * nickname, reading-time and navigation-color setters use commit, which writes synchronously.
 * Missing string keys read as a default value or as null depending on the getter, and the several
 * clear methods remove overlapping groups of keys.
 */
package landaZo.core.android.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import landaZo.core.data.source.preferences.SharedPreferencesProvider

/**
 * These key names identify values already written to disk; renaming one leaves earlier data stored
 * under the old name unreadable.
 */
private const val PREFERENCES_NAME = "LandaZoSharedPrefs"
private const val SHARED_KEY_GUID = "guid"
private const val SHARED_KEY_USER_ID = "user_id"
private const val SHARED_KEY_OPENWEB_TOKEN = "openweb_token"
private const val SHARED_KEY_SPOT_ID = "spot_id"
private const val SHARED_KEY_AUTH_TOKEN = "auth_token"
private const val SHARED_KEY_CONVERSATION_READING_TIME = "conversation_reading_time"
private const val SHARED_KEY_NICKNAME = "nickname"
private const val SAVED_KEY_REPORTED_COMMENTS_LIST = "reportedComments"
private const val SHARED_KEY_UNIQUE_PAGE_VIEW_ID = "unique_page_view_id"
private const val SHARED_KEY_START_CONVERSATION_READING_TIME =
    "start_conversation_reading_time"
private const val SHARED_KEY_AD_CONFIG = "ad_config"
private const val SHARED_KEY_CONFIG = "config"
private const val SHARED_KEY_CONFIG_LANGUAGE = "config_language"
private const val CASHED_MESSAGE_KEY = "cashed_message"
private const val SHARED_KEY_USE_WHITE_NAVIGATION_CONTROL = "use_white_navigation_color"
private const val SHARED_KEY_AB_TEST_VERSIONS = "ab_test_versions"
private const val SHARED_KEY_AB_TEST_GROUPS = "ab_test_groups"
private const val PREFERENCE_DEFAULT_STRING_VALUE = ""
private const val SHARED_KEY_UUID = "uuid"
private const val SHARED_KEY_BRAND_COLOR_DISABLED = "brand_color_disabled"

class SharedPreferencesManager : SharedPreferencesProvider {

    /**
     * Opened once in the constructor; every read and write goes through this single handle.
     */
    private val preferences: SharedPreferences

    private constructor(context: Context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Serializes the map to JSON with Gson and stores it with commit; any exception is printed and
     * swallowed, so callers get no failure signal.
     */
    override fun saveReportedComments(reportedComments: HashMap<String, Boolean>) {
        try {
            val gson = Gson()
            val listAsJsonString = gson.toJson(reportedComments)
            preferences.edit().putString(SAVED_KEY_REPORTED_COMMENTS_LIST, listAsJsonString)
                .commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When nothing was stored, Gson returns null for the empty input and the cast to a non-null
     * HashMap throws; that and any other parsing failure fall back to an empty map.
     */
    override fun getCommentFlags(): HashMap<String, Boolean> {
        val listAsJsonString = preferences.getString(SAVED_KEY_REPORTED_COMMENTS_LIST, "")
        return try {
            Gson().fromJson(listAsJsonString, HashMap::class.java) as HashMap<String, Boolean>
        } catch (e: Exception) {
            hashMapOf()
        }
    }

    override fun clearReportedComments() {
        preferences.edit().remove(SAVED_KEY_REPORTED_COMMENTS_LIST).apply()
    }

    override fun getGuid(): String = preferences.getString(SHARED_KEY_GUID, "") ?: ""

    override fun setGuid(guid: String) {
        preferences.edit().putString(SHARED_KEY_GUID, guid).apply()
    }

    fun getUserId(): String = preferences.getString(SHARED_KEY_USER_ID, "") ?: ""

    /**
     * Removes the nickname first when the id changes, so a nickname never carries over to another
     * user: saved "a" and new "b" clears it, while saved "a" and new "a" keeps it. Storing null
     * removes the key.
     */
    override fun saveUserId(userId: String?) {
        if (isDifferentUserId(userId)) {
            clearNickname()
        }
        preferences.edit().putString(SHARED_KEY_USER_ID, userId).apply()
    }

    override fun getWebToken(): String? = preferences.getString(SHARED_KEY_OPENWEB_TOKEN, null)

    override fun saveWebToken(token: String) {
        preferences.edit().putString(SHARED_KEY_OPENWEB_TOKEN, token).apply()
    }

    override fun getPageViewId(): String = preferences.getString(SHARED_KEY_UNIQUE_PAGE_VIEW_ID, "") ?: ""

    /**
     * Uses commit, so the id is on disk before the method returns.
     */
    override fun setUniquePageViewId(pageViewId: String) {
        preferences.edit().putString(SHARED_KEY_UNIQUE_PAGE_VIEW_ID, pageViewId).commit()
    }

    override fun clearUniquePageViewId() {
        preferences.edit().remove(SHARED_KEY_UNIQUE_PAGE_VIEW_ID).apply()
    }

    override fun getSpotId(): String = preferences.getString(SHARED_KEY_SPOT_ID, PREFERENCE_DEFAULT_STRING_VALUE) ?: PREFERENCE_DEFAULT_STRING_VALUE

    override fun setSpotId(spotId: String) {
        preferences.edit().putString(SHARED_KEY_SPOT_ID, spotId).apply()
    }

    override fun clearSpotId() {
        preferences.edit().remove(SHARED_KEY_SPOT_ID).apply()
    }

    override fun getNickname(): String {
       return preferences.getString(SHARED_KEY_NICKNAME, "") ?: ""
    }

    /**
     * A null nickname removes the key; getNickname then returns its fallback value.
     */
    override fun setNickname(nickname: String?) {
        preferences.edit().putString(SHARED_KEY_NICKNAME, nickname).commit()
    }

    fun clearNickname() {
        preferences.edit().remove(SHARED_KEY_NICKNAME).apply()
    }

    override fun getAuthToken(): String = preferences.getString(SHARED_KEY_AUTH_TOKEN, "") ?: ""

    override fun saveAuthToken(token: String) {
        preferences.edit().putString(SHARED_KEY_AUTH_TOKEN, token).apply()
    }

    override fun clearAuthToken() {
        preferences.edit().remove(SHARED_KEY_AUTH_TOKEN).apply()
    }

    /**
     * Both reading-time getters return 0 when nothing has been saved.
     */
    override fun getStartTime(): Long =
        preferences.getLong(SHARED_KEY_START_CONVERSATION_READING_TIME, 0)

    override fun setStartTime(readingTime: Long) {
        preferences.edit().putLong(SHARED_KEY_START_CONVERSATION_READING_TIME, readingTime).commit()
    }

    override fun getStoredTime(): Long =
        preferences.getLong(SHARED_KEY_CONVERSATION_READING_TIME, 0)

    override fun setStoredTime(readingTime: Long) {
        preferences.edit().putLong(SHARED_KEY_CONVERSATION_READING_TIME, readingTime).commit()
    }

    /**
     * Despite the broad name, this removes only the accumulated reading time; the start time and
     * every other key remain.
     */
    override fun clearAll() {
        preferences.edit().remove(SHARED_KEY_CONVERSATION_READING_TIME).apply()
    }

    /**
     * Joins the current spot id and the post id with an underscore: spot "sp1" and post "42" give
     * "sp1_42".
     */
    override fun getConversationId(postId: String): String = "${getSpotId()}_$postId"

    override fun saveAdConfig(adConfig: String) {
        preferences.edit().putString(SHARED_KEY_AD_CONFIG, adConfig).apply()
    }

    override fun clearAdConfig() {
        preferences.edit().remove(SHARED_KEY_AD_CONFIG).apply()
    }

    override fun getAdConfig(): String? {
        return preferences.getString(SHARED_KEY_AD_CONFIG, null)
    }

    override fun saveConfig(config: String) {
        preferences.edit().putString(SHARED_KEY_CONFIG, config).apply()
    }

    override fun getConfig(): String? {
        return preferences.getString(SHARED_KEY_CONFIG, null)
    }

    /**
     * Returns "en" until saveLocale has written this same key.
     */
    override fun getConfigLanguage(): String {
        return preferences.getString(SHARED_KEY_CONFIG_LANGUAGE, "en") ?: "en"
    }
    override fun saveLocale(lang: String) {
        preferences.edit().putString(SHARED_KEY_CONFIG_LANGUAGE, lang).apply()
    }

    /**
     * Passing null removes the cached message, so getCashedMessage then returns null.
     */
    override fun setCashedMessage(message: String?) {
        preferences.edit().putString(CASHED_MESSAGE_KEY, message).apply()
    }

    override fun getCashedMessage(): String? {
        return preferences.getString(CASHED_MESSAGE_KEY, null)
    }

    override fun saveUseWhiteNavigationColor(useWhiteNavigationColor: Boolean) {
        preferences.edit().putBoolean(
            SHARED_KEY_USE_WHITE_NAVIGATION_CONTROL,
            useWhiteNavigationColor
        ).commit()
    }

    override fun getUseWhiteNavigationColor(): Boolean {
        return preferences.getBoolean(SHARED_KEY_USE_WHITE_NAVIGATION_CONTROL,false)
    }

    override fun saveAbTestVersions(abTestVersions: String) {
        preferences.edit().putString(SHARED_KEY_AB_TEST_VERSIONS, abTestVersions).apply()
    }

    override fun getAbTestVersions(): String? {
        return preferences.getString(SHARED_KEY_AB_TEST_VERSIONS, null)
    }

    override fun saveAbTestGroups(abTestGroups: String) {
        preferences.edit().putString(SHARED_KEY_AB_TEST_GROUPS, abTestGroups).apply()
    }

    override fun getAbTestGroups(): String? {
        return preferences.getString(SHARED_KEY_AB_TEST_GROUPS, null)
    }

    override fun getUUID(): String = preferences.getString(SHARED_KEY_UUID, "") ?: ""

    override fun saveUUID(uuid: String) {
        preferences.edit().putString(SHARED_KEY_UUID, uuid).apply()
    }

    /**
     * No method of this class writes this key, so it reads false unless the key was stored some
     * other way.
     */
    override fun isBrandColorDisabled(): Boolean =
        preferences.getBoolean(SHARED_KEY_BRAND_COLOR_DISABLED, false)

    /**
     * Removes only the auth token.
     */
    override fun clearCache() {
        clearAuthToken()
    }

    /**
     * One editor removes the auth token, the web token and the page view id, so apply writes all
     * three removals as one batch.
     */
    override fun clearSessionData() {
        preferences.edit().remove(SHARED_KEY_AUTH_TOKEN).remove(SHARED_KEY_OPENWEB_TOKEN)
            .remove(SHARED_KEY_UNIQUE_PAGE_VIEW_ID).apply()
    }

    /**
     * Unlike clearUserData, this also drops the stored reported-comments JSON along with the user
     * id and nickname.
     */
    override fun clearLoginState() {
        preferences.edit().remove(SHARED_KEY_USER_ID).remove(SHARED_KEY_NICKNAME)
            .remove(SAVED_KEY_REPORTED_COMMENTS_LIST).apply()
    }

    override fun clearSsoData() {
        preferences.edit().remove(SHARED_KEY_OPENWEB_TOKEN).apply()
    }

    override fun clearUserData() {
        preferences.edit().remove(SHARED_KEY_USER_ID).remove(SHARED_KEY_NICKNAME).apply()
    }

    /**
     * getUserId maps a missing id to a non-null fallback, so a null argument always counts as a
     * different user.
     */
    private fun isDifferentUserId(userId: String?): Boolean {
        return getUserId() != userId
    }

    companion object {
        /**
         * Volatile makes the assigned instance visible to every thread.
         */
        @Volatile
        private var instance: SharedPreferencesManager? = null

        /**
         * Synchronized on the companion, so concurrent first calls create a single instance; later
         * calls ignore their context. The instance keeps only the preferences handle, not the
         * context it was built from.
         */
        @Synchronized
        fun getInstance(context: Context): SharedPreferencesManager? {
            if (instance == null) {
                instance = SharedPreferencesManager(context)
            }
            return instance
        }
    }

}
