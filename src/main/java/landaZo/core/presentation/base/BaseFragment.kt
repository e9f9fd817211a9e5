/*
 * Stores the hosting context when it implements MessageBehavior, both on attach and again on
 * resume, and has every subclass free its views through releaseViews when the view is destroyed.
 */
package landaZo.core.presentation.base

import android.content.Context

import androidx.fragment.app.Fragment

import landaZo.core.presentation.behavior.MessageBehavior

abstract class BaseFragment(private val layoutId: Int) : Fragment() {

    private var messageBehavior: MessageBehavior? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MessageBehavior) {
            messageBehavior = context
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // A null context stores null. A context that is not a MessageBehavior throws
            // ClassCastException, which is caught here, so the value set earlier stays.
            messageBehavior = context as MessageBehavior?
        } catch (ignored: ClassCastException) {
            // do nothing
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseViews()
    }

    abstract fun releaseViews()
}
