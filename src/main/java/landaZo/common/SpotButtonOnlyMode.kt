package landaZo.common

/**
 * Whether the pre-conversation shows only its "show comments" button, with or without the title.
 */
enum class SpotButtonOnlyMode {
    DISABLE,
    ENABLE_WITH_TITLE,
    ENABLE_WITHOUT_TITLE;
}
