/*
 * Clips a LinearLayout, and all it draws, to a rounded rectangle of the view's own size, with the
 * corner radius fixed once when the view is built.
 */
package com.renbera.nyezhan

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout

/**
 * A LinearLayout clipped to 8dp rounded corners.
 */
class ComRoundLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        // The radius is 8dp in pixels: at density 3.0 it is 24 px.
        val radius = 8 * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) =
                outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
        // Drawing is cut to the outline, not just the shadow.
        clipToOutline = true
    }
}
