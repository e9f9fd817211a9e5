/*
 * Lists two operations, PLUS and MINUS, as a plain enum with no data.
 */
package landaZo.core.data.dataenum

enum class Operations {
    PLUS,
    MINUS;
}
