/*
 * Paging position: the start offset, the page size and whether more items follow.
 */
package landaZo.core.domain.model

data class Cursor(
    val offset: Int,
    val pageSize: Int,
    val hasNext: Boolean,
)
