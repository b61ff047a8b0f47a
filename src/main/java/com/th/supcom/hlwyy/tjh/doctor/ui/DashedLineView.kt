/*
 * Draws one dashed or solid line along the view's top or left edge. The style attributes, read
 * once at construction, fix the color, dash pattern and direction. onMeasure then records the size
 * and stroke thickness that onDraw uses to build the path.
 */
package com.th.supcom.hlwyy.tjh.doctor.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.th.supcom.hlwyy.tjh.doctor.R

class DashedLineView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mPath: Path = Path()

    private var w: Int = 0
    private var h: Int = 0

    private var orientation = 0f

    init {
        // The LineDashView attributes are read by position: 0 is color, 1 dash length, 2 dash
        // width and 3 orientation.
        val a = context.obtainStyledAttributes(attrs, R.styleable.LineDashView, defStyleAttr, 0)
        val dashLength = a.getDimension(1, 0f)
        val dashWidth = a.getDimension(2, 0f)
        val color = a.getColorStateList(0)
        orientation = a.getInt(3, 0).toFloat()
        a.recycle()

        mPaint.color = (color ?: ColorStateList.valueOf(Color.BLACK)).getColorForState(drawableState, 0)
        mPaint.style = Paint.Style.STROKE

        // The interval array is dash then gap, so dashWidth 6 with dashLength 3 draws 6px dashes
        // and 3px gaps, while a width of 0 gives a solid line.
        mPaint.pathEffect = if (dashWidth > 0) DashPathEffect(
            floatArrayOf(
                dashWidth,
                dashLength
            ), 0f
        ) else null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        w = MeasureSpec.getSize(widthMeasureSpec)
        h = MeasureSpec.getSize(heightMeasureSpec)
        mPaint.strokeWidth = w.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Orientation 0 runs along y = 0 and 1 along x = 0; any other value adds nothing to the
        // path.
        if (orientation == 0f) {
            mPath.moveTo(0f, 0f)
            mPath.lineTo(w.toFloat(), 0f)
        } else if (orientation == 1f) {
            mPath.moveTo(0f, 0f)
            mPath.lineTo(0f, h.toFloat())
        }
        canvas.drawPath(mPath, mPaint)
    }


}
