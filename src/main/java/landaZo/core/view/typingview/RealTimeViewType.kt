/*
 * The two real-time view kinds: TYPING and BLITZ.
 */
package landaZo.core.view.typingview

enum class RealTimeViewType {
    TYPING,
    BLITZ;
}
