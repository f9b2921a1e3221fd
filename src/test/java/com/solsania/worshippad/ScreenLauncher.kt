/*
 * Builds the activity through the visible step and drains the main looper so tasks posted for now
 * run. It then draws the window's decor view into a bitmap of the same size and writes it as a
 * PNG.
 */
package com.solsania.worshippad

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (see README): runs MainActivity in Robolectric, its host here, as Android would, and
 * saves what its screen shows as target/screen.png. It is not part of the normal test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenLauncher {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        // createBitmap rejects a zero width or height, so the decor view must already be laid out
        // here.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The relative path resolves against the working directory; if target does not exist,
        // opening the stream throws FileNotFoundException.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
