/*
 * Two kinds of conversation error: network failures and all others.
 */
package landaZo.core.domain.appenum

enum class ConversationErrorType {
    NETWORK_ERROR,
    ANOTHER_ERROR;
}
