/*
 * Pairs a comment with the action taken on it and an optional extra payload. Equality, hashing and
 * toString all use all three fields.
 */
package landaZo.core.data.cache.model

import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.model.Comment

class CommentsAction(
    val commentsActionType: CommentsActionType,
    val comment: Comment,
    private val payload: Any? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentsAction) return false

        if (commentsActionType != other.commentsActionType) return false
        if (comment != other.comment) return false
        // The private payload still counts, so two actions with the same type and comment but
        // different payloads are not equal.
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with multiplier 31, and a null payload adds 0. So
        // hash = (31·typeHash + commentHash)·31 + payloadHash.
        var result = commentsActionType?.hashCode() ?: 0
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CommentsAction(commentsActionType=$commentsActionType, comment=$comment, payload=$payload)"
    }
}
