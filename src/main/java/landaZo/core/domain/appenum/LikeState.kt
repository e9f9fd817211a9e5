package landaZo.core.domain.appenum

/**
 * The current user's vote on a comment, as Rank.rankedByCurrentUser holds it.
 */
enum class LikeState(val state: Int) {
    NONE(0),
    LIKE(1),
    DISLIKE(-1);
}
