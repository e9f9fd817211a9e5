/*
 * Analytics source types, each paired with its lowercase, hyphenated string.
 */
package landaZo.core.domain.appenum.analytics

enum class SourceType(val source: String) {
    CONVERSATION("conversation"),
    LAUNCHER("launcher"),
    LOGIN_PAGE("login-page"),
    MAIN_PAGE("main-page");
}
