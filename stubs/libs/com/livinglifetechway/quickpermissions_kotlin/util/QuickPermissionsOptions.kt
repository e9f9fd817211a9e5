// Stand-in for quickpermissions-kotlin (com.livinglifetechway.quickpermissions_kotlin, which no registry
// serves): what runWithPermissions does when permissions are denied.
package com.livinglifetechway.quickpermissions_kotlin.util

/** The permissions of one request, and those the user denied (permanently: "don't ask again"). */
class QuickPermissionsRequest(
    val permissions: Array<String>,
    val deniedPermissions: Array<String>,
    val permanentlyDeniedPermissions: Array<String>
)

data class QuickPermissionsOptions(
    /** Called when some permission is denied for good. */
    var permanentDeniedMethod: ((QuickPermissionsRequest) -> Unit)? = null,
    /** Called when some permission is denied and none for good. */
    var permissionsDeniedMethod: ((QuickPermissionsRequest) -> Unit)? = null
)
