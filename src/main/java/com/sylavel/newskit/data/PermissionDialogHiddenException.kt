package com.sylavel.newskit.data

/**
 * A permission was refused and the system will not show its dialog again.
 */
open class PermissionDialogHiddenException : RuntimeException("Permission denied and its dialog can no longer be shown")
