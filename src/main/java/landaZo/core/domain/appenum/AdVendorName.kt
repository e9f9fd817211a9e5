/*
 * The ad vendors, each paired with the lowercase name it maps to.
 */
package landaZo.core.domain.appenum

enum class AdVendorName(val value: String) {
    DFP("dfp"),
    ANIVIEW("aniview");
}
