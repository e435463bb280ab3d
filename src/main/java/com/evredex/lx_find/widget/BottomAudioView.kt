/*
 * Shows an audio recording overlay that ends the recording when the touch is released: lifting
 * inside the cancel area cancels it with a toast, lifting elsewhere stops it, and either way the
 * view removes itself from its parent. While the finger moves, the cancel area is marked selected
 * whenever the touch is over it. Results reach onAudioResult only after setListener registers the
 * listener, and after release every recording call does nothing.
 */
package com.evredex.lx_find.widget

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout

import com.evredex.lib_common.ext.screenRectF
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_find.databinding.ViewAudioMaskViewBinding
import com.evredex.lx_find.recorder.AudioRecordManager

class BottomAudioView @JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null,
            private var onAudioResult: ((String) -> Unit)? = null
)
    : LinearLayout(context, attributeSet) {
    private val TAG = "BottomAudioView"

    private var mCancelArea = RectF()
    private val mAudioRecord  =  object : AudioRecordManager.OnAudioRecordListener {
        override fun onAudioResult(result: String) {
            this@BottomAudioView.onAudioResult?.invoke(result)
        }

        override fun onAutoComplete() {
            // Action 1 is ACTION_UP, so this feeds a synthetic release at screen point 0,0 through
            // onTouchEvent, ending an automatically finished recording and removing the view just
            // as a real release would.
            onTouchEvent(MotionEvent.obtain(0,0,1,0f,0f,0))
        }
    }

    private var mAudioRecordManager: AudioRecordManager? = AudioRecordManager.getInstance(context)

    private var mBinding = ViewAudioMaskViewBinding.inflate(LayoutInflater.from(context),this,true)


    init {
        // Posted so the cancel area's screen rectangle is read after layout; until then the empty
        // rectangle matches no touch, because its bottom bound is exclusive.
        post {
            mCancelArea =mBinding.flCancel.screenRectF()
        }
    }

    fun isRecording() = mAudioRecordManager?.isRecording()?:false

    fun startRecord(){
        mAudioRecordManager?.startRecord()

    }

    fun release(){
        mAudioRecordManager?.release()
        mAudioRecordManager = null
    }

    fun setListener(){
        mAudioRecordManager?.setRecordListener(mAudioRecord)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.onTouchEvent(null)
        val recgetX = event.x
        val recgety = event.y
        // Raw coordinates are used because the cancel area is kept in screen coordinates.
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        when(event.action){
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL ->{
                if (moveInCancelArea(x,y)) {
                    ToastUtils.showToast("已取消")
                    mAudioRecordManager?.cancelRecord()
                }else{
                    mAudioRecordManager?.stopRecord()
                }
                removeSelf()
            }
            MotionEvent.ACTION_MOVE ->{
                val inCancel =moveInCancelArea(x,y)
                mBinding.flCancel.isSelected = inCancel
            }
        }
        return super.onTouchEvent(event)
    }

    private fun removeSelf() {
        val parent = parent
       if (parent is ViewGroup){
           parent.removeView(this)
       }
    }

    private fun moveInCancelArea(x: Int, y: Int) = x >= mCancelArea.left && x <= mCancelArea.right && y >= mCancelArea.top && y < mCancelArea.bottom
}
