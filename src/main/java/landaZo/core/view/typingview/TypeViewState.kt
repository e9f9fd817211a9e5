/*
 * Three states for the typing view: shown, hidden, or typing.
 */
package landaZo.core.view.typingview

enum class TypeViewState {
    SHOW,
    HIDE,
    TYPING;
}
