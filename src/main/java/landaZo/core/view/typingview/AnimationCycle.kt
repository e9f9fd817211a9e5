/*
 * Two animation states: none running, or one in progress.
 */
package landaZo.core.view.typingview

enum class AnimationCycle {
    NO_ANIMATION,
    ANIMATION_IN_PROGRESS;
}
