package com.ixdezo.android_avocado.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.ixdezo.android_avocado.R

class DotView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : View(context, attributeSet) {

    /**
     * SINGLE fills only the dot at filledPosition. EACH fills every dot up to and including it,
     * except at position 0.
     */
    enum class Behaviour { SINGLE, EACH }

    enum class UnselectedStyle { FILL, STROKE }

    //смещение промежутков (спереди и сзади)
    private var startOffset = 0f
    //количество кружков
    private var dotsCount = 0
    //размеры кружков
    private var dotDiameter = 0f
    //цвет для заливки соответствующего кружка
    private var fillColor = 0
    //цвет для заливки остальных кружков
    private var strokeColor = 0
    //расстояние между кружками
    private var dotSpacing = 0f
    //ширина для "рамки"
    private var strokeWidth = 0f
    //Стиль остальных кружков (без заливки/с заливкой)
    private var unselectedStyle = UnselectedStyle.STROKE
    //Поведение: Заполнение следующих или одного
    private var behaviour = Behaviour.SINGLE

    //центр
    private var centerY = 0

    //Текущая выбраная точка
    private var filledPosition: Int = 0

    //Кисть для закрашивания кружков
    private var unselectedPaint: Paint
    //Кисть для закрашивания соответствующего кружка
    private var selectedPaint: Paint

    init {
        // Reads the DotView attributes from the layout.
        val applyAttributes: (TypedArray) -> Unit = { styledAttributes ->
            startOffset = styledAttributes.getDimension(R.styleable.DotView_startOffset, 0f)

            fillColor = styledAttributes.getColor(
                R.styleable.DotView_fillColor,
                ContextCompat.getColor(context, android.R.color.white)
            )

            strokeColor = styledAttributes.getColor(
                R.styleable.DotView_strokeColor,
                ContextCompat.getColor(context, android.R.color.white)
            )

            dotsCount = styledAttributes.getInt(R.styleable.DotView_dotsCount, 0)
            strokeWidth = styledAttributes.getDimension(R.styleable.DotView_strokeWidth, 4f)
            dotSpacing = styledAttributes.getDimension(R.styleable.DotView_dotSpacing, 80f)
            dotDiameter = styledAttributes.getDimension(R.styleable.DotView_dotDiameter, 20f)

            behaviour = Behaviour.values()[
                    styledAttributes.getInt(R.styleable.DotView_behaviour, 0)
            ]

            unselectedStyle = UnselectedStyle.values()[
                    styledAttributes.getInt(R.styleable.DotView_unselectedStyle, 0)]
        }

        // The attributes must be read before the paints below are built, because the paints take
        // their values at construction.
        val styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.DotView)
        applyAttributes(styledAttributes)
        styledAttributes.recycle()

        // These paints copy fillColor, strokeColor and strokeWidth once, so later changes to those
        // fields do not reach them.
        selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = fillColor
            style = Paint.Style.FILL
        }

        unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = strokeColor
            strokeWidth = this@DotView.strokeWidth
            style = if (unselectedStyle == UnselectedStyle.FILL) Paint.Style.FILL else Paint.Style.STROKE
        }
    }

    /**
     * The position is not range-checked. In SINGLE mode a value outside 0 until dotsCount fills no
     * dot.
     */
    fun setFilledPosition(newPosition: Int) {
        this.filledPosition = newPosition
        invalidate()
    }

    private fun dotPaint(dot: Int): Paint {
        return if (behaviour == Behaviour.SINGLE) {//если поведение по умолчанию
            if (dot == filledPosition) selectedPaint else unselectedPaint //кирстью с соответствуюш. цветом  добавить и остальные)
        } else { //если другое - добавлять следующие
            // Position 0 fills nothing in EACH mode, so dot 0 is never filled on its own. Position
            // 1 fills dots 0 and 1.
            if (filledPosition == 0) unselectedPaint else { //если 0 - не заполнять остальные,если не 0
                if (dot <= filledPosition) selectedPaint else unselectedPaint //если больше 0, то те которые <= заполнить
            }
        }
    }

    private fun setDotsCount(newCount: Int) {
        this.dotsCount = newCount
        invalidate()
    }

    private fun getDotRadius() = dotDiameter / 2

    /**
     * Example: startOffset 10, diameter 20 and spacing 80 put the centres of dots 0, 1 and 2 at
     * 20, 120 and 220.
     */
    private fun dotX(dotNumber: Int): Float {
        return  startOffset +//начальное смешение
                dotDiameter / 2 +//диаметр делим на 2
                dotNumber * (dotDiameter + dotSpacing)//умножаем номер кружка на диаметр и расстояние между кружками. Те ищем по номеру для гарантии того, что каждый созданный один под другим уже отрисованные кружки (для расчета расстояния между ними)

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until dotsCount) {
            val paint = dotPaint(i)//кисть для кружка

            canvas.drawCircle(
                dotX(i),//Центр кружка x(рисуем 1 кружок - рисуем второй )
                centerY.toFloat(),//Центр кружка y
                getDotRadius(),//радиус кружка (диаметр/2)
                paint//кисть
            )
        }

    }

    /**
     * The size comes only from the attributes and replaces whatever super measured, so the
     * parent's measure specs are not applied.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Example: offset 10, three dots of diameter 20 and spacing 80 give a width of 20 + 60 +
        // 160 = 240 and a height of 20 + 20 = 40.
        setMeasuredDimension(
            (startOffset * 2 +//начальное смешение на 2
                    dotDiameter * dotsCount +
                    dotSpacing * (dotsCount - 1)).toInt(),
            (startOffset * 2 + dotDiameter).toInt()
        )

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This is 0 until the first size change, so dots drawn before layout sit on the top edge.
        centerY = h / 2
    }
}
