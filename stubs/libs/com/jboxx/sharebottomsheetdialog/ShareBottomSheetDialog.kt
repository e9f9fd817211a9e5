// Stand-in for ShareBottomSheetDialog (com.jboxx.sharebottomsheetdialog, which no registry serves): the
// builder of a share sheet, holding the title, the per-target subject and message, and the targets to
// leave out or add. show() lists the targets that take shared text, less the left-out packages, plus
// the added intents, in a plain dialog; the chosen target gets that target's subject and message.
package com.jboxx.sharebottomsheetdialog

import android.app.Dialog
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class ShareBottomSheetDialog : DialogFragment() {

    private var builder: Builder? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = builder ?: return super.onCreateDialog(savedInstanceState).also { dismiss() }
        val pm = requireContext().packageManager
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
        val targets = pm.queryIntentActivities(send, 0).filter { it.activityInfo.packageName !in builder.excludedPackageNames } +
            builder.includedIntents.mapNotNull { pm.resolveActivity(it, 0) }
        return AlertDialog.Builder(requireContext())
            .setTitle(builder.title)
            .setItems(targets.map { it.loadLabel(pm) }.toTypedArray()) { _, which ->
                val target = targets[which]
                startActivity(Intent(send).setClassName(target.activityInfo.packageName, target.activityInfo.name)
                    .putExtra(Intent.EXTRA_SUBJECT, builder.extraSubject?.invoke(target))
                    .putExtra(Intent.EXTRA_TEXT, builder.message?.invoke(target)))
            }
            .create()
    }

    class Builder(private val fragmentManager: FragmentManager) {
        internal var title: String? = null
        internal var extraSubject: ((ResolveInfo) -> String?)? = null
        internal var message: ((ResolveInfo) -> String?)? = null
        internal val excludedPackageNames = mutableListOf<String>()
        internal val includedIntents = mutableListOf<Intent>()

        fun setTitle(title: String) = apply { this.title = title }

        /** The subject for the chosen share target. */
        fun setExtraSubject(subject: (ResolveInfo) -> String?) = apply { extraSubject = subject }

        /** The text for the chosen share target. */
        fun setMessage(message: (ResolveInfo) -> String?) = apply { this.message = message }

        fun excludePackageNames(vararg packageNames: String) = apply { excludedPackageNames += packageNames }

        fun includeIntents(vararg intents: Intent) = apply { includedIntents += intents }

        fun show() = ShareBottomSheetDialog().also { it.builder = this }.show(fragmentManager, "ShareBottomSheetDialog")
    }
}
