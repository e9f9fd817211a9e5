// Stand-in for quickpermissions-kotlin (com.livinglifetechway.quickpermissions_kotlin, which no registry
// serves): runs a block once the user grants the permissions, asked through the activity's
// ActivityResultRegistry; denials go to the options' methods.
package com.livinglifetechway.quickpermissions_kotlin

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest
import java.util.concurrent.atomic.AtomicInteger

private val nextKey = AtomicInteger()

/**
 * Runs [callback] at once when all [permissions] are granted, else asks for them and runs it after the
 * user grants them all. Needs an activity behind this context; without one nothing runs and null is
 * returned. Returns the callback's result when it ran at once.
 */
fun Context?.runWithPermissions(
    vararg permissions: String,
    options: QuickPermissionsOptions = QuickPermissionsOptions(),
    callback: () -> Unit
): Any? {
    var context = this
    while (context !is ComponentActivity && context is ContextWrapper) context = context.baseContext
    val activity = context as? ComponentActivity ?: return null
    val denied = { permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED } }
    if (denied().isEmpty()) return callback()

    lateinit var launcher: ActivityResultLauncher<Array<String>>
    launcher = activity.activityResultRegistry.register(
        "quickpermissions_" + nextKey.getAndIncrement(),
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        launcher.unregister()
        val stillDenied = denied()
        if (stillDenied.isEmpty()) {
            callback()
        } else {
            val forGood = stillDenied.filterNot { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            val request = QuickPermissionsRequest(arrayOf(*permissions), stillDenied.toTypedArray(), forGood.toTypedArray())
            if (forGood.isNotEmpty()) options.permanentDeniedMethod?.invoke(request)
            else options.permissionsDeniedMethod?.invoke(request)
        }
    }
    launcher.launch(arrayOf(*permissions))
    return null
}
