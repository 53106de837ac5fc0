/*
 * Runs the app under Robolectric, where startApp returns the main Activity. Each bottom tab is
 * then clicked and the main looper is drained. The visible texts are printed, and where native
 * graphics are available the window is drawn into a PNG.
 */
package com.dorrirel.wfyswjl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorrirel.wfyswjl.start.startApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The start command (run only by name): the backend stand-in, the splash, MainActivity; for each
 * tab it prints the texts shown and writes target/start-<tab>.png (with Robolectric's native
 * graphics, which has no library for Linux on Arm: there the tabs are only printed).
 */
@RunWith(AppStart.Runner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    class Runner(test: Class<*>) : RobolectricTestRunner(test) {
        companion object {
            /**
             * True on any non-Linux system and on Linux amd64. The property must be set before
             * Robolectric loads, which the companion init does when the runner class loads.
             */
            val nativeGraphics = System.getProperty("os.name") != "Linux" || System.getProperty("os.arch") == "amd64"

            init {
                System.setProperty("robolectric.graphicsMode", if (nativeGraphics) "NATIVE" else "LEGACY")
            }
        }
    }

    @Test
    fun start() {
        val main = startApp()
        println("Reached ${main.javaClass.simpleName}")
        val b = main.binding
        val tabs = listOf("home" to b.llHome, "search" to b.llSearch, "sign-in" to b.llSign, "mine" to b.llMine, "math" to b.llOne)
        for ((name, tab) in tabs) {
            tab.performClick()
            // Twenty rounds of idling, each followed by a 50 ms sleep, take about a second and
            // give posted work and results from other threads time to land.
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            val decor = main.window.decorView
            println("== $name tab ==")
            texts(decor).forEach { println("  $it") }
            if (!Runner.nativeGraphics) continue
            // The decor view follows the qualifiers: 360x640 dp at xhdpi density 2 makes about
            // 720x1280 pixels.
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            val file = File("target/start-$name.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  screenshot: ${file.path}")
        }
    }

    /**
     * Walks the view tree depth-first. A hidden view drops its whole subtree, every TextView
     * (buttons included) adds its non-blank text, and other leaves add nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
