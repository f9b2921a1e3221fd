/*
 * Provides an image button that paints a rounded border band filled with a diagonal three-colour
 * gradient on top of its normal content. The constructor reads the widths, radius and colours from
 * layout attributes. onSizeChanged rebuilds the gradient whenever the size changes. onDraw lets
 * the base class draw the image first. It then clips away the inner rounded rectangle and fills
 * the outer one, so only the band is painted.
 */
package com.solsania.worshippad

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

class StyledButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    private val borderPaint: Paint
    /**
     * A single Path is reused on each draw and cleared with rewind, so drawing allocates no new
     * path.
     */
    private val path = Path()
    private var borderWidth: Float = 0f
    private var cornerRadius: Float = 0f
    private var startColor: Int = Color.WHITE
    private var centerColor: Int = Color.RED
    private var endColor: Int = Color.BLACK

    init {
        borderPaint = Paint().apply {
            style = Paint.Style.FILL
        }

        // Retrieve and parse the custom attributes
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StyledButton, 0, 0)
        // When an attribute is absent, both dimensions default to 10 pixels and the colours to
        // white, red and black.
        borderWidth = typedArray.getDimension(R.styleable.StyledButton_borderWidth, 10f)
        cornerRadius = typedArray.getDimension(R.styleable.StyledButton_cornerRadius, 10f)
        startColor = typedArray.getColor(R.styleable.StyledButton_startColor, Color.WHITE)
        centerColor = typedArray.getColor(R.styleable.StyledButton_centerColor, Color.RED)
        endColor = typedArray.getColor(R.styleable.StyledButton_endColor, Color.BLACK)
        typedArray.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Define gradient from xml values
        val gradient = LinearGradient(
            0f, 0f, width.toFloat(), height.toFloat(),
            intArrayOf(startColor, centerColor, endColor),
            null,
            Shader.TileMode.CLAMP
        )
        borderPaint.shader = gradient
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Create a path for the inner rounded rectangle
        val innerPath = path.apply {
            rewind()
            // Insets the rectangle by borderWidth on each side. Example: a 100 by 60 view with a
            // border of 10 gives an inner rectangle from 10,10 to 90,50, and a 10 radius becomes 5
            // inside.
            addRoundRect(
                borderWidth,
                borderWidth,
                width.toFloat() - borderWidth,
                height.toFloat() - borderWidth,
                cornerRadius - borderWidth / 2,
                cornerRadius - borderWidth / 2,
                Path.Direction.CCW
            )
        }

        // Clip out the inner rounded rectangle from the image background area
        canvas.clipOutPath(innerPath)

        // Create a path for the image background area
        val imagePath = path.apply {
            // The clip has already taken the inner shape, so rewinding the shared path here does
            // not change it.
            rewind()
            // Filling the full-size rounded rectangle through the clip leaves the gradient only in
            // the ring between the outer edge and the inner rectangle.
            addRoundRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                cornerRadius,
                cornerRadius,
                Path.Direction.CCW
            )
        }

        // Draw the gradient border
        canvas.drawPath(imagePath, borderPaint)
    }
}
