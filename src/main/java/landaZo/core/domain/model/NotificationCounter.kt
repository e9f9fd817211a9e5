/*
 * Pairs a notification total, kept as text, with an unread flag.
 */
package landaZo.core.domain.model

data class NotificationCounter(
    val totalCount: String,
    val unread: Boolean
)
