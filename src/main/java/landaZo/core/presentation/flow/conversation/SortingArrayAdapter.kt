/*
 * Shows sort types as spinner labels, each taken from the custom title resource mapped for its
 * sort option, or else from the sort type's own title resource. Drop-down rows get the theme's
 * primary background.
 */
package landaZo.core.presentation.flow.conversation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import landaZo.common.options.ConversationOptions
import landaZo.common.sort.SortType
import landaZo.core.utils.applyPrimaryBackground

class SortingArrayAdapter(
    context: Context,
    private val sortTypes: Array<SortType>,
    resource: Int,
    textViewResourceId: Int,
    private val conversationOptions: ConversationOptions
) : ArrayAdapter<String>(
    context,
    resource,
    textViewResourceId,
    sortTypes.map {
        context.getString(
            conversationOptions.sortOptionsCustomTitles.get(it.sortOption)
                ?: it.title
        )
    }
) {
    fun getSortTypeAt(position: Int): SortType {
        // Labels are mapped from sortTypes in order, so a spinner position indexes straight back
        // into this array.
        return sortTypes[position]
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return super.getDropDownView(position, convertView, parent).also { view ->
            applyPrimaryBackground(conversationOptions.theme, view)
        }
    }
}
