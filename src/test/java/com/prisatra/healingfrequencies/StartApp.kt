/*
 * Runs one scripted launch: starts the backend, launches the activity and waits for it to settle,
 * then reads the window's decor view twice, once as a depth-first dump of visible texts and once
 * drawn into a bitmap saved as PNG. NATIVE graphics mode lets draw paint real pixels into that
 * bitmap. backend.stop() sits in finally, so it runs even when launching, drawing or writing
 * throws.
 */
package com.prisatra.healingfrequencies

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: runs the app with the backend stand-in, prints what the first
 * screen shows and writes a screenshot to target/start-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        val backend = AppRunner.startBackend()
        try {
            val activity = AppRunner.launch().get()
            AppRunner.settle(6000)
            val root = activity.window.decorView
            println("First screen shows:")
            printTexts(root, "  ")
            // Uses the decor view's laid-out size; Bitmap.createBitmap throws if either side is
            // still 0.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start-screen.png")
            // PNG is lossless, so the quality argument of 100 is ignored; the path is relative to
            // the working directory.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } finally {
            backend.stop()
        }
    }

    private fun printTexts(view: View, indent: String) {
        // isShown is false if this view or any ancestor is not visible, so the whole hidden
        // subtree is skipped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(indent + view.text)
        // Children are visited in child order with the same indent at every depth, so the printed
        // list is flat.
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i), indent)
    }
}
