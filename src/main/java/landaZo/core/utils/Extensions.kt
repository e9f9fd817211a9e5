/*
 * Extension helpers for the UI layer: Glide image loading with fixed placeholders and corner
 * rounding, rewriting link and color spans on TextView text, HTML rendering, dp conversion,
 * end-of-list detection and status bar styling. Each function acts on its receiver at call time
 * and keeps no state of its own. The image helpers share displayWidth as the decode width. Three
 * of them build the address by replacing each '#' in the path with "avatars/" and appending the
 * result to one fixed upload base. The span helpers copy the view's current text, swap spans in
 * the copy and assign it back, so they only affect text already set.
 */
package landaZo.core.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import landaZo.core.R

/**
 * Screen width in pixels from the system display metrics, read once on first access and not
 * refreshed afterwards.
 */
val displayWidth by lazy { Resources.getSystem().displayMetrics.widthPixels }

// Shortens counts above 999 to whole thousands, e.g. 1500 -> "1K"
fun formatThousands(count: Int): String {
    // Integer division truncates, so 1999 also gives "1K"; zero and negative counts are returned
    // as plain numbers.
    return if (count > 999) "${count / 1000}K" else count.toString()
}

/**
 * A null url still makes a request, because concatenating null appends the text "null" to the
 * base.
 */
fun Context.showPreviewLinkImage(url: String?, imageView: ImageView) {
    Glide.with(this)
            .load("https://images.media.example/image/upload/f_png/" + url?.replace("#", "avatars/"))
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(16)))
            .placeholder(ContextCompat.getDrawable(this, R.drawable.landazo_core_ic_image_content_placeholder))
            .error(ContextCompat.getDrawable(this, R.drawable.landazo_core_ic_image_content_placeholder))
            .into(imageView)
}

fun Context.showArticleImage(url: Any?, imageView: ImageView) {
    Glide
            .with(this)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    // Assigning the params back, rather than only changing the width, makes the
                    // view lay out again, so a failed article image collapses to zero width.
                    imageView.layoutParams = imageView.layoutParams.also { it.width = 0 }
                    // Returning true marks the failure as handled, so Glide does not put anything
                    // on the target.
                    return true
                }

                // Returning false lets Glide set the loaded drawable on the view as usual.
                override fun onResourceReady(drawable: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean = false
            })
            .transform(CenterCrop(), RoundedCorners(16))
            .into(imageView)
}

fun Context.showImageContent(url: String?, imageView: ImageView) {
    Glide
            .with(this)
            .load(url)
            .transform(RoundedCorners(16))
            .placeholder(ContextCompat.getDrawable(this, R.drawable.landazo_core_ic_image_content_placeholder))
            .error(ContextCompat.getDrawable(this, R.drawable.landazo_core_ic_image_content_placeholder))
            .override(displayWidth, imageView.maxHeight)
            .into(imageView)
}

fun Context.showCloudinaryImageContent(url: String?, imageView: ImageView) {
    // String templates turn a null url into the text "null" inside the address.
    showImageContent("https://images.media.example/image/upload/f_png/${url?.replace("#", "avatars/")}", imageView)
}

fun Context.showAnimationContent(url: String?, imageView: ImageView) {
    Glide
            .with(this)
            .asGif()
            .load(url)
            .transform(RoundedCorners(16))
            .placeholder(ContextCompat.getDrawable(this, R.drawable.landazo_core_ic_image_content_placeholder))
            .error(ContextCompat.getDrawable(this, R.drawable.landazo_core_ic_image_content_placeholder))
            .override(displayWidth, imageView.maxHeight)
            .into(imageView)
}

fun Context.showAnimationContentWithoutCorners(url: String?, imageView: ImageView) {
    Glide
            .with(this)
            .asGif()
            .load(url)
            .placeholder(ContextCompat.getDrawable(this, R.drawable.landazo_core_ic_image_content_placeholder))
            .error(ContextCompat.getDrawable(this, R.drawable.landazo_core_ic_image_content_placeholder))
            .override(displayWidth, imageView.maxHeight)
            .into(imageView)
}

fun Context.showAvatarImage(url: String?, imageView: ImageView) {
    Glide
            .with(this)
            .load("https://images.media.example/image/upload/f_png/" + url?.replace("#", "avatars/"))
            .circleCrop()
            .placeholder(ContextCompat.getDrawable(this, R.drawable.landazo_core_ic_default_avatar))
            .error(ContextCompat.getDrawable(this, R.drawable.landazo_core_ic_default_avatar))
            .into(imageView)
}

fun Context.openChromeCustomTab(url: String) {
    val builder = CustomTabsIntent.Builder()
    val chromeTab = builder.build()
    chromeTab.launchUrl(this, Uri.parse(url))
}

/**
 * Each URLSpan is swapped for a ClickableSpan over the same range, so a tap calls onUrlClick with
 * the span's url instead of the span's own click handling. With no callback, taps on links do
 * nothing.
 */
fun TextView.configureUrlClicks(noUnderline: Boolean = false, onUrlClick: ((url: String) -> Unit)? = null) {
    val textWithKeptUrlSpans = SpannableStringBuilder.valueOf(this.text)
    val urlSpans = textWithKeptUrlSpans.getSpans(0, textWithKeptUrlSpans.length, URLSpan::class.java)
    for (urlSpan in urlSpans) {
        val urlClickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onUrlClick?.invoke(urlSpan.url)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = !noUnderline
                // Keeps the paint's link color and underlines unless noUnderline is set.
                ds.color = ds.linkColor
            }
        }
        textWithKeptUrlSpans.setSpan(urlClickSpan, textWithKeptUrlSpans.getSpanStart(urlSpan),
                textWithKeptUrlSpans.getSpanEnd(urlSpan), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Removing the URLSpan leaves only the new span on that range, so only onUrlClick handles
        // the tap.
        textWithKeptUrlSpans.removeSpan(urlSpan)
    }
    text = textWithKeptUrlSpans
    // Spans only receive taps when a LinkMovementMethod is installed.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Recolors every ForegroundColorSpan, such as runs coloured in HTML, to the view's text color at
 * call time. A later text color change does not update them.
 */
fun TextView.setForegroundColorSpansAccordingToTextColor() {
    val colorToUse = this.currentTextColor
    val textWithKeptForegroundColorSpans = SpannableStringBuilder.valueOf(this.text)
    val foregroundColorsSpans = textWithKeptForegroundColorSpans
            .getSpans(0, textWithKeptForegroundColorSpans.length, ForegroundColorSpan::class.java)
    for (foregroundColorSpan in foregroundColorsSpans) {
        val colorSpan = ForegroundColorSpan(colorToUse)
        textWithKeptForegroundColorSpans.setSpan(colorSpan, textWithKeptForegroundColorSpans.getSpanStart(foregroundColorSpan),
                textWithKeptForegroundColorSpans.getSpanEnd(foregroundColorSpan), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textWithKeptForegroundColorSpans.removeSpan(foregroundColorSpan)
    }
    this.text = textWithKeptForegroundColorSpans
}

fun TextView.setHtmlText(htmlString: String) {
    // From N on, the separator flags put a single line break between block elements such as
    // paragraphs, lists and divs. Older versions use the default.
    text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(htmlString, Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV)
    } else {
        Html.fromHtml(htmlString)
    }
}

fun Context.convertDpToPx(dp: Int): Int {
    // toInt truncates the float result: 8 dp at density 1.5 gives 12 px, and 3 dp at 1.5 gives 4
    // px, not 5.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
}

fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    try {
        val spannableString = SpannableString(this.text)
        for (link in links) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Collapsing the selection to 0 clears the highlight left by the tap before
                    // the listener runs.
                    Selection.setSelection((view as TextView).text as Spannable, 0)
                    view.invalidate()
                    link.second.onClick(view)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
            // Only the first occurrence of each link text becomes clickable. If the text is
            // absent, indexOf returns -1 and setSpan throws. The empty catch then swallows it, and
            // none of the links are applied.
            val startIndexOfLink = this.text.toString().indexOf(link.first)
            spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    } catch (e: Exception) {
    }
}

fun RecyclerView.onLoading(onLoading: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only downward scrolls are checked. The cast requires a LinearLayoutManager and
            // throws for any other layout manager.
            if (dy > 0) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val itemCount = layoutManager.itemCount
                val visibleItemCount = layoutManager.childCount
                val pastVisibleItems = Math.max(layoutManager.findLastVisibleItemPosition(),
                        layoutManager.findLastCompletelyVisibleItemPosition())
                // Example: 20 items, last visible position 15, 6 children on screen gives 21 > 20,
                // so onLoading fires. It fires again on every further scroll event while this
                // holds, so the caller must ignore repeat calls.
                if (itemCount < pastVisibleItems + visibleItemCount) {
                    onLoading()
                }
            }
        }
    })
}

@Suppress("DEPRECATION")
fun Activity.showLightStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // ORing keeps the flags already set and only adds dark status bar icons.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

@Suppress("DEPRECATION")
fun Activity.setStatusBarColor(@ColorInt statusBarColor: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // The window must draw system bar backgrounds, or statusBarColor has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusBarColor
    }
}
