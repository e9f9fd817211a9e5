/*
 * Picks the login or register analytics event to send, using two pieces of shared mutable state,
 * from and type, that callers must set before reading one of the four event properties. Each
 * property read calls getAnalyticEvent. It branches on login versus register, then on the entry
 * point, then on start versus end, and builds a new event that carries the current type as its
 * sign-on method. Sports+ entry points give a start event and a stub for the end. A null from
 * gives the stub in every case.
 */
package com.wellarex.nypost.comments.analytics

/**
 * Class with logic to select a proper event to be sent.
 */
object OWAnalyticsHelper {
    /**
     * Entry point of the current flow. It stays null until a caller sets it, and while it is null
     * every event property returns AnalyticEventStub. Because the object is a singleton, the value
     * persists from one flow to the next until it is reassigned.
     */
    @JvmStatic
    var from: From? = null

    /**
     * Sign-on method put into each built event. It defaults to Email and is read only when an
     * event is built, so it must be assigned before the property is read.
     */
    @JvmStatic
    var type: Type = Type.Email()

    /**
     * Three nested when expressions select the event. For example, with from = CommentsHeader and
     * type = Google, (LOGIN, END) yields LoginCommentsHeaderFinished, whose category is
     * login_comments_header, label google and action finished.
     */
    private fun getAnalyticEvent(signOnType: SignOn, startEnd: StartEnd): AnalyticsEvent =
            when(signOnType) {
                SignOn.LOGIN -> {
                    // A when on a nullable enum needs the else branch below; since all six From
                    // values are listed, that branch is reached only when from is null.
                    when (from) {
                        From.CommentsButton -> {
                            when (startEnd) {
                                StartEnd.START -> LoginCommentsButton.LoginCommentsButtonStart(type)
                                StartEnd.END -> LoginCommentsButton.LoginCommentsButtonFinished(
                                        type
                                )
                            }
                        }
                        From.CommentsHeader -> {
                            when (startEnd) {
                                StartEnd.START -> LoginCommentsHeader.LoginCommentsHeaderStart(type)
                                StartEnd.END -> LoginCommentsHeader.LoginCommentsHeaderFinished(type)
                            }
                        }
                        From.CommentsLegend -> {
                            when (startEnd) {
                                StartEnd.START -> LoginCommentsLegend.LoginCommentsLegendStart(type)
                                StartEnd.END -> LoginCommentsLegend.LoginCommentsLegendFinished(type)
                            }
                        }
                        From.Settings -> {
                            when (startEnd) {
                                StartEnd.START -> LoginCommentsSettings.LoginCommentsSettingsStart(type)
                                StartEnd.END -> LoginCommentsSettings.LoginCommentsSettingsFinished(
                                        type
                                )
                            }
                        }
                        // Sports+ entry points track only the start. The start event has its own
                        // category, label and action text, taken from SportsPlusLoginEvent rather
                        // than RegisterLoginEvent.
                        From.SportsPlusBanner -> {
                            when (startEnd) {
                                StartEnd.START -> SportsPlusLoginEvent.SportsPlusLoginBannerStart(
                                        type
                                )
                                // No finish event exists for Sports+, so the stub is returned.
                                StartEnd.END -> AnalyticEventStub()
                            }

                        }
                        From.SportsPlusPaywall -> {
                            when (startEnd) {
                                StartEnd.START -> SportsPlusLoginEvent.SportsPlusLoginPaywallStart(
                                        type
                                )
                                StartEnd.END -> AnalyticEventStub()
                            }
                        }
                        else -> AnalyticEventStub()

                    }
                }

                // Register mirrors the login branches with Register* events for the four comments
                // entry points. The Sports+ cases build the same SportsPlusLoginEvent start events
                // as the login branch does.
                SignOn.REGISTER -> {
                    when (from) {
                        From.CommentsButton -> {
                            when (startEnd) {
                                StartEnd.START -> RegisterCommentsButton.RegisterCommentsButtonStart(
                                        type
                                )
                                StartEnd.END -> RegisterCommentsButton.RegisterCommentsButtonFinished(
                                        type
                                )
                            }
                        }
                        From.CommentsHeader -> {
                            when (startEnd) {
                                StartEnd.START -> RegisterCommentsHeader.RegisterCommentsHeaderStart(
                                        type
                                )
                                StartEnd.END -> RegisterCommentsHeader.RegisterCommentsHeaderFinished(
                                        type
                                )
                            }
                        }
                        From.CommentsLegend -> {
                            when (startEnd) {
                                StartEnd.START -> RegisterCommentsLegend.RegisterCommentsLegendStart(
                                        type
                                )
                                StartEnd.END -> RegisterCommentsLegend.RegisterCommentsLegendFinished(
                                        type
                                )

                            }
                        }
                        From.Settings -> {
                            when (startEnd) {
                                StartEnd.START -> RegisterCommentsSettings.RegisterCommentsSettingsStart(
                                        type
                                )
                                StartEnd.END -> RegisterCommentsSettings.RegisterCommentsSettingsFinished(
                                        type
                                )
                            }
                        }
                        From.SportsPlusBanner -> {
                            when (startEnd) {
                                StartEnd.START -> SportsPlusLoginEvent.SportsPlusLoginBannerStart(
                                        type
                                )
                                StartEnd.END -> AnalyticEventStub()
                            }
                        }
                        From.SportsPlusPaywall -> {
                            when (startEnd) {
                                StartEnd.START -> SportsPlusLoginEvent.SportsPlusLoginPaywallStart(
                                        type
                                )
                                StartEnd.END -> AnalyticEventStub()
                            }
                        }
                        else -> AnalyticEventStub()

                    }
                }
            }


    /**
     * Computed on every read rather than stored, so each access builds a new event from the
     * current values of from and type.
     */
    val registerStartEvent get() = getAnalyticEvent(SignOn.REGISTER, StartEnd.START)

    val registerEndEvent get() = getAnalyticEvent(SignOn.REGISTER, StartEnd.END)

    val loginStartEvent get() = getAnalyticEvent(SignOn.LOGIN, StartEnd.START)

    val loginEndEvent get() = getAnalyticEvent(SignOn.LOGIN, StartEnd.END)

}
