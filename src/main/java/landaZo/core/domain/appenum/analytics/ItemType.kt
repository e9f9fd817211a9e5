/*
 * Two item types, main and login, with their lowercase strings.
 */
package landaZo.core.domain.appenum.analytics

enum class ItemType(val itemType: String) {
    MAIN("main"),
    LOGIN("login");
}
