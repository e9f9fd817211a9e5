/*
 * A sealed base that gives each sign-in provider's profile the same name and email fields.
 */
package com.wellarex.nypost.comments.api.model

sealed class ExtendedUserProfile{
    abstract val firstName:String

    abstract val lastName:String

    abstract val fullName:String

    abstract val email:String
}
