/*
 * Builds a Container view for one screen and forwards fragment lifecycle events to it.
 * createScreenView maps the screen, theater and app to container params, turns their frames into
 * frame objects, and hands both to a Container. The Container also gets the theme's bar styles and
 * a strategy whose layout manager never scrolls. onResume, onPause and onDestroyView call the
 * container's appear, disappear and destroy hooks. Each hook call is skipped when the fragment's
 * view is not a Container.
 */
package com.news.screens.ui.misc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.ui.container.Container
import com.news.screens.ui.layoutmanager.BasicRecyclerViewStrategy
import com.news.screens.ui.layoutmanager.FramesLayoutManager
import com.news.screens.ui.transform.ContainerMapper
import com.news.screens.ui.transform.DataTransforms

open class BasePersistedScreenFragment : Fragment() {

    protected open val containerMapper = ContainerMapper<Screen<*>>()

    protected open fun createScreenView(
        inflater: LayoutInflater,
        app: App<*>,
        theater: Theater<*, *>,
        screen: Screen<*>
    ): View {
        val containerParams = containerMapper.map(screen, theater, app)
        val frames = DataTransforms(inflater.context).paramsToFrames(containerParams.frames)
        return Container(
            inflater.context,
            containerParams,
            frames,
            app.theme?.barStyles.orEmpty(),
            RecyclerViewStrategy()
        ).apply {
            // Full width, with the height following the content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * The hook runs after super, while view still refers to the container.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (view as? Container)?.willDestroy()
    }

    override fun onPause() {
        super.onPause()
        (view as? Container)?.willDisappear()
    }

    override fun onResume() {
        super.onResume()
        (view as? Container)?.willAppear()
    }

    /**
     * Turns off scrolling in both directions and reports the largest Int as its height, so the
     * layout is not limited by a finite height of its own.
     */
    protected class ContainerFrameLayoutManager(context: Context) : FramesLayoutManager(context) {
        override fun canScrollVertically(): Boolean {
            return false
        }

        override fun canScrollHorizontally(): Boolean {
            return false
        }

        override fun getHeight(): Int {
            return Int.MAX_VALUE
        }

        override fun isAutoMeasureEnabled(): Boolean {
            return true
        }
    }

    protected class RecyclerViewStrategy : BasicRecyclerViewStrategy() {
        override fun getLayoutManager(context: Context): FramesLayoutManager {
            return ContainerFrameLayoutManager(context)
        }
    }
}
