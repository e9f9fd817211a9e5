/*
 * Names seven user action event types as plain enum values.
 */
package landaZo.core.domain.appenum

enum class UserActionEventType {
    ADD_COMMENT,
    REPLY_COMMENT,
    OPEN_BLITZ,
    OPEN_FROM_PUBLISHER_APP,
    BACK_TO_PRE_CONVERSATION,
    REJECTED,
    SORT_NEWEST;
}
