/*
 * Builds a set of selectable comment labels under a guideline text and tracks which label ids are
 * selected. populate resets everything and creates one CommentLabelView per params entry, each in
 * the idle writing state. Each view's click handler then toggles selection, keeping
 * selectedLabelIds in step with the look of the views. The count listener hears each change made
 * through applySelection. With maxSelected of 1 a click swaps the single choice; above 1, new
 * picks stop once the limit is reached.
 */
package landaZo.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout


import java.lang.ref.WeakReference

import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R

class CommentLabelsContainer
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.landazo_core_layout_comment_labels_container, this)
    }

    // Views are held weakly; lookups skip entries whose view has been collected.
    private val labelViews = mutableListOf<WeakReference<CommentLabelView>>()
    private val selectedLabelIds = mutableSetOf<String>()
    private var minSelected = 0
    private var maxSelected = 1

    private var selectedCountListener: ((Int) -> Unit)? = null

    // Unselects each selected view found by its id, then empties the set; the listener hears the
    // new count from the applySelection call that follows.
    private fun clearSelections() {
        selectedLabelIds.forEach { id ->
            val view = labelViews.firstOrNull { it.get()?.labelId == id }?.get()
            view?.setIsSelected(false)
        }
        selectedLabelIds.clear()
    }

    private fun applySelection(labelView: CommentLabelView, isSelected: Boolean) {
        val id = labelView.labelId
        labelView.setIsSelected(isSelected)
        if (isSelected) selectedLabelIds.add(id) else selectedLabelIds.remove(id)
        notifySelectionChanged()
    }

    fun getSelectedLabelsCount(): Int {
        return selectedLabelIds.size
    }

    fun getSelectedLabelIds(): List<String> {
        return selectedLabelIds.toList()
    }

    fun setSelectedLabelsCountChangedListener(listener: (Int) -> Unit) {
        selectedCountListener = listener
    }

    fun populate(commentLabelViewsParams: List<CommentLabelView.Params>,
                 guidelinesText: String,
                 minSelected: Int?,
                 maxSelected: Int,
                 themeParams: LandaZoThemeParams) {
        // An empty list leaves the previous labels, guideline text and selections as they were.
        if (commentLabelViewsParams.isEmpty()) return
        // A null minSelected keeps the earlier value, which is 0 by default.
        minSelected?.let {
            this@CommentLabelsContainer.minSelected = it
        }
        this.maxSelected = maxSelected
        findViewById<android.widget.TextView>(R.id.landazo_core_tv_guideline_text).text = guidelinesText
        findViewById<android.widget.FrameLayout>(R.id.landazo_core_fl_labels_container).removeAllViews()
        labelViews.clear()
        // The set is cleared before any views are added, so the listener first hears a count of 0.
        selectedLabelIds.clear()
        notifySelectionChanged()
        commentLabelViewsParams.forEach {
            val labelView = CommentLabelView(context)
            labelViews.add(WeakReference(labelView))
            labelView.bind(it, themeParams, CommentLabelView.State.WRITING_IDLE)
            findViewById<android.widget.FrameLayout>(R.id.landazo_core_fl_labels_container).addView(labelView)
            setLabelViewClickListener(labelView)
        }
    }

    private fun setLabelViewClickListener(commentLabelView: CommentLabelView) {
        commentLabelView.setOnClickListener {
            val labelView = it as CommentLabelView
            val selectedLabelId = labelView.labelId
            // Example with maxSelected 3 and two labels selected: a third click selects, and a
            // fourth click on an unselected label matches no branch and does nothing. Clicking a
            // selected label always unselects it.
            when {
                selectedLabelIds.contains(selectedLabelId) -> applySelection(labelView, false)
                maxSelected == 1 -> {
                    clearSelections()
                    applySelection(labelView, true)
                }
                maxSelected != selectedLabelIds.size -> applySelection(labelView, true)
            }
        }
    }

    private fun notifySelectionChanged() {
        selectedCountListener?.invoke(getSelectedLabelsCount())
    }
}
