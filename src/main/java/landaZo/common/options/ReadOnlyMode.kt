package landaZo.common.options

/**
 * DEFAULT follows the server; ENABLE and DISABLE force the conversation read-only or writable.
 */
enum class ReadOnlyMode {
    DEFAULT,
    ENABLE,
    DISABLE;
}
