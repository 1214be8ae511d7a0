/*
 * Draws a circle filled from the bottom up to a percentage, with an optional outline and a
 * centered percent label. Attributes read in init set the colors, stroke width, label visibility,
 * text style and starting value. onSizeChanged derives the center, radius and bounds and builds
 * the fill path, which onDraw paints over the background circle before the outline and label.
 * setValue clamps the fill value and then either rebuilds the path at once or animates it,
 * rebuilding on each frame.
 */
package com.torsavio.dreamcatcher.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import interpolator.ProgressInterpolator
import java.util.Locale
import kotlin.math.atan
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt
import res.Styleable

class FilledCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : View(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    private var center = PointF()
    private var radius: Int = 0
    private var bounds = RectF()
    private var textBounds = Rect()
    private var arcPath = Path()
    private var strokePaint = Paint()
    private var progressPaint = Paint()
    private var backgroundPaint = Paint()
    private var textPaint = Paint()

    var value: Int = 0
        private set

    private var progressColor: Int = 0
    private var backgroundColor: Int = 0
    private var strokeColor: Int = 0
    private var strokeWidth: Float = 0f
    private var label: String? = null
    private var showText: Boolean = false
    private var textAppearance: Int = 0

    init {
        val a =
            context.theme.obtainStyledAttributes(attrs, Styleable.FilledCircleView, defStyleAttr, defStyleRes)

        try {
            progressColor = a.getColor(Styleable.FilledCircleView_progressColor, Color.WHITE)
            backgroundColor = a.getColor(Styleable.FilledCircleView_backgroundColor, Color.BLACK)
            strokeColor = a.getColor(Styleable.FilledCircleView_strokeColor, Color.BLACK)
            strokeWidth = a.getDimension(Styleable.FilledCircleView_strokeWidth, 0f)
            showText = a.getBoolean(Styleable.FilledCircleView_showText, true)
            textAppearance = a.getResourceId(Styleable.FilledCircleView_textAppearance, 0)
            value = a.getInteger(Styleable.FilledCircleView_value, 0)
            updateValue(value, true)
        }
        finally {
            a.recycle()
        }

        progressPaint.isAntiAlias = true
        progressPaint.color = progressColor
        backgroundPaint.isAntiAlias = true
        backgroundPaint.color = backgroundColor
        strokePaint.isAntiAlias = true
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth
        strokePaint.style = Paint.Style.STROKE

        // A throwaway TextView resolves the text appearance style so that its color, size,
        // typeface and shadow can be copied into the paint that onDraw uses.
        val textView = TextView(context)
        TextViewCompat.setTextAppearance(textView, textAppearance)
        textPaint.isAntiAlias = true
        textPaint.color = textView.currentTextColor
        textPaint.textSize = textView.textSize
        textPaint.typeface = textView.typeface
        textPaint.setShadowLayer(
            textView.shadowRadius,
            textView.shadowDx,
            textView.shadowDy,
            textView.shadowColor
        )
    }

    private fun updateValue(newValue: Int, updateText: Boolean) {
        // Keeps the fill line inside the circle. At 0, the height in updatePath would lie one
        // pixel below the circle and the square root would get a negative argument.
        value = newValue.coerceAtMost(98).coerceAtLeast(2)
        if (updateText) {
            // Built from the raw input, so 100 shows as 100% while the fill stops at 98.
            label = String.format(Locale.getDefault(), "%d%%", newValue)
        }
    }

    private fun refresh() {
        updatePath()
        invalidate()
    }

    /**
     * The fill is the circular segment below a horizontal chord. With radius 100 and value 50, y
     * is one pixel below center and the angle is about 0.6 degrees. The arc then starts near 179.4
     * and sweeps back about 179 degrees, covering the lower half.
     */
    private fun updatePath() {
        // calculate the point in which the arc should end
        val y = center.y + radius - ((radius * 2 * value / 100f) - 1)
        // Left end of the chord at height y. Above the center its angle is negative, which makes
        // the sweep exceed 180 degrees for values over 50.
        val x =
            center.x - sqrt((radius.toDouble().pow(2.0) - (y.toDouble() - center.y).pow(2.0))).toFloat()
        // angle of that point relative to the horizontal
        val angle =
            Math.toDegrees(atan((center.y - y).toDouble() / (x - center.x))).toFloat()

        // rewind empties the previous segment for reuse on each animation frame; close then adds
        // the straight chord.
        arcPath.rewind()
        arcPath.addArc(bounds, 180 - angle, 2 * angle - 180)
        arcPath.close()
    }

    fun setValue(newValue: Int, animated: Boolean) {
        updateValue(newValue, true)
        if (animated) {
            // Always starts at 2, whatever was shown before. The label already holds the target
            // and is not changed on frames.
            val animator =
                ValueAnimator.ofInt(2, newValue).setDuration(1000)
            animator.interpolator = ProgressInterpolator()
            animator.addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                updateValue(value, false)
                refresh()
            }
            animator.start()
        }
        else {
            refresh()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(center.x, center.y, radius.toFloat(), backgroundPaint)
        canvas.drawPath(arcPath, progressPaint)
        if (strokeWidth > 0) {
            canvas.drawCircle(center.x, center.y, radius.toFloat(), strokePaint)
        }
        val label = label
        if (showText && label != null) {
            // The clip size is read before textBounds is overwritten with the label's bounds.
            // Subtracting left and bottom centers the glyph box rather than the baseline.
            canvas.getClipBounds(textBounds)
            val cHeight = textBounds.height()
            val cWidth = textBounds.width()
            textPaint.textAlign = Paint.Align.LEFT
            textPaint.getTextBounds(label, 0, label.length, textBounds)
            val x = cWidth / 2f - textBounds.width() / 2f - textBounds.left
            val y = cHeight / 2f + textBounds.height() / 2f - textBounds.bottom
            canvas.drawText(label, x, y, textPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        center.x = width / 2f
        center.y = height / 2f
        // Leaves room for the outline. For example, a 200 by 150 view with stroke 4 gives center
        // (100, 75) and radius 71.
        radius = min(width, height) / 2 - strokeWidth.toInt()

        bounds.set(
            center.x - radius,
            center.y - radius,
            center.x + radius,
            center.y + radius
        )

        updatePath()
    }
}
