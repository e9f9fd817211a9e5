// Stand-in for ShareBottomSheetDialog (com.jboxx.sharebottomsheetdialog, which no registry serves): the
// builder of a share sheet, holding the title, the per-target subject and message, and the targets to
// leave out or add. The app only configures it.
package com.jboxx.sharebottomsheetdialog

import android.content.Intent
import android.content.pm.ResolveInfo
import androidx.fragment.app.FragmentManager

class ShareBottomSheetDialog private constructor() {

    class Builder(private val fragmentManager: FragmentManager) {
        private var title: String? = null
        private var extraSubject: ((ResolveInfo) -> String?)? = null
        private var message: ((ResolveInfo) -> String?)? = null
        private val excludedPackageNames = mutableListOf<String>()
        private val includedIntents = mutableListOf<Intent>()

        fun setTitle(title: String) = apply { this.title = title }

        /** The subject for the chosen share target. */
        fun setExtraSubject(subject: (ResolveInfo) -> String?) = apply { extraSubject = subject }

        /** The text for the chosen share target. */
        fun setMessage(message: (ResolveInfo) -> String?) = apply { this.message = message }

        fun excludePackageNames(vararg packageNames: String) = apply { excludedPackageNames += packageNames }

        fun includeIntents(vararg intents: Intent) = apply { includedIntents += intents }
    }
}
