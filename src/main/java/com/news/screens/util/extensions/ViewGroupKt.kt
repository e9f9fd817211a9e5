/*
 * Reflection-based helpers that cast view parents and rebuild a child's layout params as a given
 * LayoutParams type, copying the current values through the best-matching constructor.
 */
package com.news.screens.util.extensions

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import timber.log.Timber
import kotlin.reflect.KClass

inline fun <reified T: ViewGroup> ViewParent.asViewGroup() = this as T

inline fun <reified T:ViewGroup.LayoutParams> ViewGroup.getNewLayoutParams(view: View, block: T.() -> Unit):T {
    // Keeps the one-argument constructors of T whose parameter type accepts the view's current
    // params and picks the most specific one, e.g. a MarginLayoutParams constructor wins over a
    // plain LayoutParams one.
    val candidates = T::class.constructors.filter { it.parameters.size == 1 && (it.parameters[0].type.classifier as? KClass<*>)?.isInstance(view.layoutParams) == true }
    val reifiedLayoutParams = candidates.firstOrNull { c ->
        candidates.all { o -> (o.parameters[0].type.classifier as KClass<*>).java.isAssignableFrom((c.parameters[0].type.classifier as KClass<*>).java) }
    }?.call(view.layoutParams)
    // Otherwise the existing params are cast to T and edited in place; a rebuilt copy is a new
    // object that is not attached to the view.
    if (reifiedLayoutParams == null) {
        Timber.d("Could not reify LayoutParams. LayoutParams have not been changed.")
        val layoutParams = view.layoutParams as T
        layoutParams.block()
        return layoutParams
    } else {
        reifiedLayoutParams.block()
        return reifiedLayoutParams
    }
}
