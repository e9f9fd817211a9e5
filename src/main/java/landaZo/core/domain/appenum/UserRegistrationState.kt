/*
 * A user's posting rights: three guest levels, then REGISTERED.
 */
package landaZo.core.domain.appenum

enum class UserRegistrationState {
    GUEST_CAN_POST,
    GUEST_CAN_POST_WITH_NICKNAME,
    GUEST_NOT_ALLOW_POST,
    REGISTERED;
}
