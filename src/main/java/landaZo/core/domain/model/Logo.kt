/*
 * Pairs an optional logo drawable with its powered-by text.
 */
package landaZo.core.domain.model

import android.graphics.drawable.Drawable

class Logo(
    val logoIcon: Drawable?,
    val poweredByText: String,
)
