/*
 * Three modes that decide when the SSO login flow starts.
 */
package landaZo.common

enum class SpotSSOStartLoginFlowMode {
    DEFAULT,
    ON_ROOT_ACTIVITY,
    EVERY_PRE_CONVERSATION_INTERACTION;
}
