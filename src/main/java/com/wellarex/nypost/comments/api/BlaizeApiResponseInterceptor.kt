package com.wellarex.nypost.comments.api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.ResponseInterceptor
import com.github.kittinunf.fuel.core.extensions.cUrlString

// Profile responses that arrive without a content type get a JSON one
// with an explicit UTF-8 charset before being passed on.
class BlaizeApiResponseInterceptor : ResponseInterceptor {
    /**
     * Runs on every response, and non-profile responses go to next unchanged. The match also
     * covers extended-profile and profile-update URLs.
     */
    override fun invoke(next: (Request, Response) -> Response) =
        { request: Request, response: Response ->
            // Only for profile requests
            val isProfileRequest = request.cUrlString()
                .contains("blaize/profile")

            if (isProfileRequest) {
                // Yields the response only when Content-Type is absent, so an existing value is
                // never replaced.
                response.run {
                    if (!headers.containsKey("Content-Type")) {
                        this
                    } else {
                        null
                    }
                }?.headers?.append(
                    "Content-Type",
                    "application/json; charset=UTF-8"
                )
            }

            next(request, response)
        }
}
