/*
 * Wraps RxPermissions so Android runtime permissions can be requested as Rx streams, and checks
 * grant state synchronously through ContextCompat. Each call builds a fresh RxPermissions for the
 * given activity, so no state is kept between calls. The three-argument ensure gates another
 * observable behind a permission and turns a denial into an error whose type depends on whether a
 * rationale would still be shown.
 */
package com.sylavel.newskit.data

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

open class NKPermissionsManager {
    /**
     * Emits one Boolean, true only if every listed permission is granted.
     */
    fun requestPermissions(activity: FragmentActivity, vararg permissions: String): Observable<Boolean> =
        RxPermissions(activity).request(*permissions)

    fun isGranted(activity: FragmentActivity, permission: String): Boolean =
         ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    fun <T> ensure(activity: FragmentActivity, permission: String): ObservableTransformer<T, Boolean> =
        RxPermissions(activity).ensure(permission)

    /**
     * Pushes a dummy value through the ensure transformer to trigger the request. When it is
     * granted, the wrapped observable is subscribed; otherwise the stream errors.
     */
    fun <T> ensure(activity: FragmentActivity, observable: Observable<T>, permission: String): Observable<T> =
        RxPermissions(activity).let { permissionManager ->
            Observable.just(1)
                .compose(permissionManager.ensure(permission))
                .flatMap { granted ->
                    if (granted) {
                        observable
                    } else {
                        // A denial where a rationale can still be shown yields SecurityException;
                        // any other denial yields PermissionDialogHiddenException.
                        permissionManager.shouldShowRequestPermissionRationale(
                            activity,
                            permission
                        ).flatMap { showRequestRationale ->
                            if (showRequestRationale) {
                                Observable.error<T>(SecurityException("Requested permission $permission denied"))
                            } else {
                                Observable.error<T>(PermissionDialogHiddenException())
                            }
                        }
                    }
                }
        }
}
