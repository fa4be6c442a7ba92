package com.renbera.nyezhan.base

import android.os.SystemClock
import android.view.View

/**
 * Runs [block] on a click, except within 500 ms of the last click it let through.
 */
fun View.throttleClick(block: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= 500) {
            lastClick = now
            block()
        }
    }
}
