/*
 * Abstract base for RecyclerView shadow drawers: it holds a mutable shadow height and a paint, and
 * leaves the drawing and the gradient shader to subclasses.
 */
package com.evredex.lx_find.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import androidx.recyclerview.widget.RecyclerView

abstract class ShadowStrategy(
    var shadowHeight: Float,
    val paint: Paint
) {
    abstract fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State)

    abstract fun getShader(parent: RecyclerView): Shader
}
