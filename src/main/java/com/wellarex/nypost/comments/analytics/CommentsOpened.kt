package com.wellarex.nypost.comments.analytics

/**
 Sent when the comments are opened, either inline or from the header.
 The given label is sent as the event label, with an empty action.
*/
abstract class CommentsOpened private constructor(category: String, label: String) :
    AnalyticsEvent(
        category,
        label
    ) {
    /**
     * Category "comments_opened_inline". The action stays at the empty default.
     */
    class CommentsOpenedInline internal constructor(label:String) :
        CommentsOpened("comments_opened_inline", label)

    /**
     * Category "comments_opened_header". As with the inline case, the action is empty.
     */
    class CommentsOpenedHeader internal constructor(label: String) :
        CommentsOpened("comments_opened_header", label)

}
