// Stand-in (stubs/) for the ad network's SDK, which is not rebuilt here.
package com.renbera.nyezhan.ad

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

/**
 * A feed ad request puts a plain placeholder into the container.
 */
object AdUtil {
    fun requestFeedsAd(activity: Activity, container: ViewGroup) {
        container.removeAllViews()
        container.addView(TextView(activity).apply {
            text = "广告"
            gravity = Gravity.CENTER
            minHeight = (60 * resources.displayMetrics.density).toInt()
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.GRAY)
        })
    }
}
