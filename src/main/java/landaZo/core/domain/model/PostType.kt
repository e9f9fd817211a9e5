/*
 * Kinds of profile activity entry: comment, reply, or unknown.
 */
package landaZo.core.domain.model

enum class PostType {
    COMMENT,
    REPLY,
    UNKNOWN;
}
