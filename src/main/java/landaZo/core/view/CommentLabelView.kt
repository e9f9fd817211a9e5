/*
 * Shows one comment label, an icon loaded from a URL beside a line of text, and colours it by its
 * label colour, the theme and its state. bind stores the id, colour, state and theme, sets the
 * text, starts the icon load and then paints. setIsSelected later switches between the two writing
 * states and repaints. Each paint builds a fresh rounded GradientDrawable, so no drawable is
 * shared between states or views.
 */
package landaZo.core.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt

import com.bumptech.glide.Glide


import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R

class CommentLabelView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Data for one label: id becomes labelId, color drives the tint in every state, and iconUrl is
    // handed to Glide.
    class Params(
        val id: String,
        val text: String,
        @ColorInt val color: Int,
        val iconUrl: String
    )

    enum class State {
        WRITING_IDLE, WRITING_SELECTED, READING
    }

    // state and color stay null until bind runs, and applyLabelColors returns early while either
    // is null, so nothing is painted before bind.
    private var state: State? = null
    @ColorInt private var color: Int? = null
    private var themeParams: LandaZoThemeParams? = null
    // Set only through bind; because it is lateinit, reading it before bind throws.
    lateinit var labelId: String
        private set

    init {
        inflate(context, R.layout.landazo_core_layout_comment_label, this)
    }

    private fun applyLabelColors() {
        // Without theme params the light palette is used.
        val isDarkTheme = themeParams?.isDark(context) ?: false
        val state = state ?: return
        val labelColor = color ?: return

        when (state) {
            State.READING -> {
                // Reading tints the background with the label colour at a low alpha: 255 * 0.2 =
                // 51 on dark themes and 255 * 0.1 = 25.5, truncated to 25, on light ones; text and
                // icon keep the full label colour.
                applyBackground(
                    backgroundColor = labelColor,
                    alpha = (255 * (if (isDarkTheme) 0.2 else 0.1)).toInt(),
                    borderColor = null
                )
                val textColor = labelColor
                findViewById<TextView>(R.id.landazo_core_tv_label).setTextColor(textColor)
                findViewById<ImageView>(R.id.landazo_core_iv_label).setColorFilter(labelColor)
            }
            State.WRITING_SELECTED -> {
                // A selected writing label fills with the label colour at alpha 178 (255 * 0.7 =
                // 178.5, truncated) and uses a white text and icon for contrast.
                applyBackground(
                    backgroundColor = labelColor,
                    alpha = (255 * 0.7).toInt(),
                    borderColor = null
                )
                findViewById<TextView>(R.id.landazo_core_tv_label).setTextColor(Color.WHITE)
                findViewById<ImageView>(R.id.landazo_core_iv_label).setColorFilter(Color.WHITE)
            }
            State.WRITING_IDLE -> {
                // An idle writing label gets a white fill, or the theme's darker colour on dark
                // themes (white again if that is null), with an outline in the label colour.
                val backgroundColor = if (isDarkTheme) themeParams?.darkerColor else Color.WHITE
                applyBackground(
                    backgroundColor = backgroundColor ?: Color.WHITE,
                    alpha = null,
                    borderColor = labelColor
                )
                findViewById<TextView>(R.id.landazo_core_tv_label).setTextColor(labelColor)
                findViewById<ImageView>(R.id.landazo_core_iv_label).setColorFilter(labelColor)
            }
        }
    }

    private fun applyBackground(
        @ColorInt backgroundColor: Int,
        alpha: Int?,
        @ColorInt borderColor: Int?
    ) {
        val backgroundDrawable = GradientDrawable()
        val density = resources.displayMetrics.density
        // Corner radius and stroke width are in dp and converted to pixels: at density 2.0 the
        // radius is 6 px and the stroke 2 px.
        val cornerRadius = 3 * density
        backgroundDrawable.cornerRadius = cornerRadius
        backgroundDrawable.setColor(backgroundColor)
        // GradientDrawable alpha runs from 0 to 255; when null, the drawable's alpha is left
        // untouched.
        alpha?.let { backgroundDrawable.alpha = it }
        borderColor?.let {
            backgroundDrawable.setStroke((1 * density).toInt(), borderColor)
        }

        background = backgroundDrawable
    }

    private fun loadIcon(imageUrlString: String) {
        Glide.with(context)
            .load(imageUrlString)
            .into(findViewById<ImageView>(R.id.landazo_core_iv_label))
    }

    // Must run before setIsSelected or any read of labelId. The default state is READING, which is
    // display-only.
    fun bind(params: Params, themeParams: LandaZoThemeParams, state: State = State.READING) {
        this.labelId = params.id
        this.color = params.color
        this.state = state
        this.themeParams = themeParams
        findViewById<TextView>(R.id.landazo_core_tv_label).text = params.text
        loadIcon(params.iconUrl)
        applyLabelColors()
    }

    fun setIsSelected(isSelected: Boolean) {
        // READING labels ignore selection, so a displayed label never changes its look. Before
        // bind the state is null, so a writing state is stored but nothing paints until color is
        // set.
        if (state != State.READING) {
            this.state = if (isSelected) State.WRITING_SELECTED else State.WRITING_IDLE
            applyLabelColors()
        }
    }
}
