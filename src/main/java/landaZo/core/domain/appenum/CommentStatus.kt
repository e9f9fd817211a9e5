/*
 * Comment statuses, matched against a string ignoring case; null matches none.
 */
package landaZo.core.domain.appenum

/**
 * Comment status.
 */
enum class CommentStatus {
    BLOCKED,
    PENDING,
    DELETED;

    fun isEquals(objectStatus: String?): Boolean =
        this.name.lowercase() == objectStatus?.lowercase()
}
