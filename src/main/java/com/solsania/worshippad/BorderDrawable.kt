/*
 * A Drawable that fills its area with a fixed background color and outlines it with four gradient
 * edges. Each edge blends between the colors of the two corners it joins. animate() runs a
 * ValueAnimator whose update listener recomputes the four corner colors and calls
 * invalidateSelf(), and draw() reads those same fields. disableAnimation() cancels the animator,
 * sets every corner to gray and thins the stroke.
 */
package com.solsania.worshippad

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

class BorderDrawable(private val backgroundColor: Int) : Drawable() {

    /**
     * Cycle order of the animation; each corner starts at its own offset into this array.
     */
    private val baseColors = intArrayOf(Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW)
    private val disabledColor = Color.GRAY
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Corner colors: color1 top-left, color2 top-right, color3 bottom-right, color4 bottom-left,
     * as draw() uses them.
     */
    private var color1 = Color.GRAY
    private var color2 = Color.GRAY
    private var color3 = Color.GRAY
    private var color4 = Color.GRAY

    private var colorAnimator: ValueAnimator? = null

    init {
        borderPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 10f
        }
    }

    fun disableAnimation() {
        colorAnimator?.cancel()
        // Nulling the animator lets the next animate() build a new one with whatever duration it
        // is given.
        colorAnimator = null
        borderPaint.apply {
            strokeWidth = 10f
        }
        color1 = disabledColor
        color2 = disabledColor
        color3 = disabledColor
        color4 = disabledColor

        invalidateSelf()
    }

    fun animate(duration: Long = 6000) {
        borderPaint.apply {
            strokeWidth = 20f
        }

        // The animator is built only once, so a later call's duration is ignored until
        // disableAnimation() clears it; start() still runs on every call.
        if (colorAnimator == null) {
            // One sweep from 0 to 4 moves each corner through all four base colors; with the
            // default 6000 ms, each color step takes 1.5 s, and REVERSE then plays the sweep
            // backwards.
            colorAnimator = ValueAnimator.ofFloat(0f, 4f).apply {
                this.duration = duration

                addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    color1 = interpolateColor(0, value)
                    color2 = interpolateColor(1, value)
                    color3 = interpolateColor(2, value)
                    color4 = interpolateColor(3, value)
                    invalidateSelf()
                }
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }
        }
        colorAnimator?.start()
    }

    /**
     * The integer part k of position picks the segment, blending baseColors[(index+k)%4] toward
     * the next one by the remainder; e.g. index 1 at 2.5 gives start 3 (yellow), end 0 (red),
     * fraction 0.5.
     */
    private fun interpolateColor(index: Int, position: Float): Int {
        val startIndex = when {
            position < 1f -> index
            position >= 1f && position < 2f -> (index + 1) % baseColors.size
            position >= 2f && position < 3f -> (index + 2) % baseColors.size
            position >= 3f -> (index + 3) % baseColors.size
            else -> 0
        }
        val endIndex = when {
            position < 1f -> (index + 1) % baseColors.size
            position >= 1f && position < 2f -> (index + 2) % baseColors.size
            position >= 2f && position < 3f -> (index + 3) % baseColors.size
            position >= 3f -> index
            else -> 0
        }

        val startColor = baseColors[startIndex]
        val endColor = baseColors[endIndex]

        val fraction = when {
            position in 0f..1f -> position
            position in 1f..2f -> position - 1
            position in 2f..3f -> position - 2
            position in 3f..4f -> position - 3
            else -> position
        }

        return ArgbEvaluator().evaluate(fraction, startColor, endColor) as Int
    }

    override fun draw(canvas: Canvas) {
        // The background is painted before the edges so the border sits on top of it.
        canvas.drawColor(backgroundColor)

        // Desenha a borda com duas cores
        borderPaint.apply {
            // Each gradient runs in the direction the edge travels clockwise, so adjacent edges
            // meet with the same corner color.
            shader = LinearGradient(
                0f, 0f,
                canvas.width.toFloat(), 0f,
                intArrayOf(color1, color2),
                null,
                Shader.TileMode.CLAMP
            )
        }
        canvas.drawLine(0f, 0f, bounds.width().toFloat(), 0f, borderPaint)

        borderPaint.apply {
            shader = LinearGradient(
                canvas.width.toFloat(), 0f,
                canvas.width.toFloat(), canvas.height.toFloat(),
                intArrayOf(color2, color3),
                null,
                Shader.TileMode.CLAMP
            )
        }
        canvas.drawLine(bounds.width().toFloat(), 0f, bounds.width().toFloat(), bounds.height().toFloat(), borderPaint)

        borderPaint.apply {
            shader = LinearGradient(
                canvas.width.toFloat(), canvas.height.toFloat(),
                0f, canvas.height.toFloat(),
                intArrayOf(color3, color4),
                null,
                Shader.TileMode.CLAMP
            )
        }
        canvas.drawLine(0f, bounds.height().toFloat(), bounds.width().toFloat(), bounds.height().toFloat(), borderPaint)

        borderPaint.apply {
            shader = LinearGradient(
                0f, canvas.height.toFloat(),
                0f, 0f,
                intArrayOf(color4, color1),
                null,
                Shader.TileMode.CLAMP
            )
        }
        canvas.drawLine(0f, 0f, 0f, bounds.height().toFloat(), borderPaint)
    }

    override fun setAlpha(alpha: Int) {
        // Alpha reaches only the border paint; the background from drawColor stays opaque.
        borderPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        borderPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

}
