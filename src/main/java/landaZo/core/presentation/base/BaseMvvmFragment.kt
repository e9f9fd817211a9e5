/*
 * Base fragment that reads a post id and conversation options from its arguments when it is
 * created, then loads the ad configuration for that post and passes the id to its view model.
 * Subclasses must release their views, which happens right after onDestroyView. It also offers a
 * LiveData observe helper that skips null values.
 */
package landaZo.core.presentation.base

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import landaZo.common.options.ConversationOptions
import landaZo.core.presentation.flow.ads.AdvertisementManager

abstract class BaseMvvmFragment<VM : BaseViewModel>(
    layoutId: Int,
) : BaseFragment(layoutId) {

    protected abstract val viewModel: VM

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var advertisementManager: AdvertisementManager

    /**
     * Lazy lookup of ARG_POST_ID in the arguments, which gives null when the arguments are missing
     * or lack the key.
     */
    protected val postId: String? by lazy {
        arguments?.run {
            takeIf { containsKey(ARG_POST_ID) }?.getString(ARG_POST_ID)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupAdvertisement()
    }

    private fun setupAdvertisement() {
        // This reads the arguments directly rather than through postId, and the options come only
        // from the arguments, never from the saved state.
        val postId = arguments?.getString(ARG_POST_ID)
        val options = ConversationOptions.fromBundle(
            arguments?.getBundle("conversation_options")
        )
        postId?.let {
            val articleUrl = options.article?.url ?: ""
            advertisementManager.loadConfiguration(it, articleUrl)
            viewModel.setPostId(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseViews()
    }

    abstract override fun releaseViews()

    /**
     * The fragment is the lifecycle owner, and null emissions are skipped.
     */
    fun <Y> LiveData<Y>.observe(observer: (Y) -> Unit) {
        observe(
            this@BaseMvvmFragment,
            Observer {
                if (it != null) observer(it)
            },
        )
    }

    companion object {
        const val ARG_POST_ID = "post id"
    }
}
