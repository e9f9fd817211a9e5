package landaZo.core.domain.usecase

/**
 * The operation sent with a rank request: like, undo like, dislike, undo dislike.
 */
enum class RankOperation(val value: String) {
    RANK_LIKE("like"),
    RANK_LIKE_TOGGLE("toggle-like"),
    RANK_DISLIKE("dislike"),
    RANK_DISLIKE_TOGGLE("toggle-dislike");
}
