/*
 * A run rather than a check, since it makes no assertions. It starts ComicApiServer, points
 * SerialConfig at it and launches MainActivity. It then lets background threads and the main
 * looper work for about a second before printing the visible texts and writing the whole window as
 * a PNG.
 */
package com.renbera.nyezhan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renbera.nyezhan.splash.MainActivity
import com.renbera.nyezhan.splash.SerialConfig
import comicapi.ComicApiServer
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command of the README, kept out of the test run: starts the comic API's stand-in,
 * launches MainActivity under Robolectric, prints the texts on screen and saves target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() = ComicApiServer().use { api ->
        SerialConfig.apiBaseUrl = api.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each of the 20 rounds sleeps 50 ms in real time for network and decoding threads, then
        // moves the looper clock 100 ms so timers and posted results run.
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val screen = activity.window.decorView
        printTexts(screen)
        // The bitmap takes the decor view's laid-out size, which NATIVE graphics mode draws for
        // real.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved target/start.png")
    }

    private fun printTexts(view: View) {
        // Stops at any view that is not shown, so the texts of hidden pages are skipped. The rest
        // are printed depth-first in child order.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
