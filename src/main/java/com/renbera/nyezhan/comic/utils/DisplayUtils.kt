package com.renbera.nyezhan.comic.utils

import android.content.Context

object DisplayUtils {
    /**
     * Pixels of [dp] on this screen, unrounded.
     */
    fun dp2px(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
