/*
 * Builds the article share sheet and tags the shared link with UTM parameters for each target app.
 * createShareDialog registers two callbacks on the bottom-sheet builder. When the user picks a
 * target, that target's ResolveInfo is passed to buildShareSubject and buildShareMessage, which
 * choose between a bare link and a formatted message and post a ShareConfirmationEvent.
 */
package com.wellarex.nypost.utils.sharing

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Telephony

import androidx.fragment.app.FragmentManager

import com.jboxx.sharebottomsheetdialog.ShareBottomSheetDialog
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.events.ShareConfirmationEvent
import com.wellarex.nypost.ui.CopyToClipboardActivity

import java.util.Locale

/**
 * Rebuilds the URL from its scheme, host, path segments and existing query parameters, then
 * appends the UTM pair. For example, path /a/b with query x=1, source "mail" and campaign "share"
 * gives /a/b?x=1&utm_source=mail&utm_campaign=share. If parsing fails it returns an empty string.
 */
fun String.appendUTMParams(source: String, campaign: String): String {
    val uri = runCatching { Uri.parse(this) }.getOrNull()

    return uri?.let {
        val uriBuilder = Uri.Builder()
        uriBuilder.scheme(it.scheme)
        uriBuilder.authority(it.host)
        it.pathSegments.forEach { seg -> uriBuilder.appendPath(seg) }
        it.queryParameterNames?.forEach { query -> uriBuilder.appendQueryParameter(query, it.getQueryParameter(query)) }
        uriBuilder.appendQueryParameter("utm_source", source)
        uriBuilder.appendQueryParameter("utm_campaign", campaign)

        uriBuilder.build().toString()

    } ?: ""
}

/**
 * Returns the builder without building it, so the caller shows the dialog. The subject and message
 * are worked out only once a target is chosen.
 */
fun createShareDialog(
    fragmentManager: FragmentManager,
    context: Context,
    title: String?,
    shareUrl: String?,
): ShareBottomSheetDialog.Builder =
    ShareBottomSheetDialog.Builder(fragmentManager)
        .setTitle(context.resources.getString(R.string.share_chooser_title))
        .setExtraSubject { buildShareSubject(context, title, it) }
        .excludePackageNames(*getExcludedPackageNames())
        .includeIntents(Intent(context, CopyToClipboardActivity::class.java))
        .setMessage { buildShareMessage(context, shareUrl, title, it) }

private fun buildShareSubject(context: Context, title: String?, info: ResolveInfo): String {
    return when {
        info.isSmsPackage(context) -> ""
        else -> context.resources.getString(R.string.share_subject, title)
    }
}

private fun buildShareMessage(
    context: Context,
    shareUrl: String?,
    title: String?,
    info: ResolveInfo,
): String? {
    val pack = info.activityInfo.packageName
    // The lowercased app label is used both as utm_source and as the event's app name. If the
    // label can't be read, the package name is used instead.
    val appName = runCatching {
        context.packageManager.getApplicationLabel(info.activityInfo.applicationInfo)
    }
        .getOrDefault(pack)
        .toString()
        .lowercase(Locale.getDefault())
    val shareUrlToUse = shareUrl?.appendUTMParams(appName, context.getString(R.string.share_campaign))
    val shareContent: String? = when {
        info.isSmsPackage(context) || info.activityInfo.packageName.contains("com.twitter") -> {
            shareUrlToUse
        }
        info.activityInfo.name == "com.wellarex.nypost.ui.CopyToClipboardActivity" -> {
            shareUrlToUse
        }
        else -> context.resources.getString(R.string.share_content, title, shareUrlToUse)
    }

    (context.applicationContext as? NYPostApp)?.component?.eventBus()?.send(ShareConfirmationEvent(appName))

    // The event above is sent every time a message is built, but only when the application is
    // NYPostApp with a component. If shareUrl is null, the bare-link targets get null.
    return shareContent
}

// Apps whose "Copy To Clipboard" target crashes, so they are left out of the share options
private fun getExcludedPackageNames(): Array<String> {
    return arrayOf(
        "com.bleacherreport.android.teamstream",
        "com.aftership.shopper.views.share",
    )
}

private fun ResolveInfo.isSmsPackage(context: Context): Boolean {
    // If the system reports no default SMS package, no target matches here.
    return activityInfo.packageName == Telephony.Sms.getDefaultSmsPackage(context)
}
