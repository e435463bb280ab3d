/*
 * Drives a multi-step creation flow by swapping fragments inside flCreateContent and keeping the
 * current step in the shared CreateViewModel's mCurProgress. goNext, onBackPress and goSelectTag
 * choose the next progress value. getTargetFragment maps that value to one of eight reused
 * fragment instances, and commit hides the fragment shown last and adds or shows the target with
 * slide animations. Progress values 100 to 103 are temporary tag-selection states that remember
 * which step to return to.
 */
package com.evredex.lx_create.manager

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evredex.lib_common.R
import com.evredex.lib_common.util.AnimationUtil
import com.evredex.lx_create.ui.BasicInfoFragment
import com.evredex.lx_create.ui.CharacterCreateLookFragment
import com.evredex.lx_create.ui.CharacterMindFragment
import com.evredex.lx_create.ui.CharacterizationFragment
import com.evredex.lx_create.ui.CluesFragment
import com.evredex.lx_create.ui.InputProgressFragment
import com.evredex.lx_create.ui.SelectLookSoundFragment
import com.evredex.lx_create.ui.SelectTagFragment
import com.evredex.lx_create.viewmodel.CreateViewModel

class CreateVirtualHelper(
    // viewmodel
    private val mModel: CreateViewModel,
    // supportFragmentManager
    private val supportManager: FragmentManager,
    // 返回按钮
    private val ivBack: View?
) {
    /**
     * Hidden at the start of the next commit, so only one fragment stays visible.
     */
    private var mLastFragment: Fragment? = null
    /**
     * Each instance is created once; commit adds it the first time and only shows it afterwards.
     */
    private val basicInfoFragment = BasicInfoFragment()
    private val cluesFragment = CluesFragment()
    private val characterizationFragment = CharacterizationFragment()
    private val characterMindFragment = CharacterMindFragment()
    private val selectTagFragment = SelectTagFragment()
    private val progressFragment = InputProgressFragment()
    private val characterLookFragment = CharacterCreateLookFragment()
    private val selectSound = SelectLookSoundFragment()

    // 创建流程顺序
    private val createOrder = arrayListOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11)
    /**
     * Steps goPre can go back between: 7 returns to 5, while 1 (index 0) or an unlisted step gives
     * no previous step.
     */
    private val preOrder = arrayListOf(1, 3, 5, 7, 9, 10)

    private fun getTargetFragment(progress: Int): Fragment {
        // Every lookup also records the step in the view model, which goNext and goPre later read
        // as the current step.
        mModel.mCurProgress = progress
        return when (progress) {
            100 -> selectTagFragment
            101 -> selectSound
            1 -> basicInfoFragment
            2, 4, 6, 8, 9, 11 -> progressFragment
            3 -> cluesFragment
            5 -> characterizationFragment
            7 -> characterMindFragment
            10 -> characterLookFragment
            else -> basicInfoFragment
        }
    }


    /**
     * 流程选择
     * 创建模式按顺序进入下一步，编辑模式停留在当前进度，其他模式使用progress
     *
     */
    fun goNext(progress: Int = -1) {
        // Mode 1 advances through createOrder and mode 4 stays on the current step; other modes
        // use progress as given, and the default -1 falls to basicInfoFragment.
        var integer = progress
        when (mModel.mCreateProgressType) {
            1 -> {
                // For example, current step 3 is found at index 3, so the next step is 4, which
                // maps to progressFragment.
                val indexOf = createOrder.indexOf(mModel.mCurProgress)
                integer = createOrder[indexOf + 1]
            }

            4 -> {
                integer = mModel.mCurProgress
            }
        }
        val target = getTargetFragment(integer)
        // The back button fades out on progress-screen steps and fades in on all others.
        if (target is InputProgressFragment) {
            closeBack()
        } else {
            openBack()
        }
        commit(target)
    }

    /**
     * 返回键做处理
     */
    fun onBackPress(skipToCreateFigure: (() -> Unit)? = null, canOnBackPress: (() -> Unit)? = null) {
        val curProgress = mModel.mCurProgress
        // 100~103 为选择标签时的临时进度，直接回退
        when (curProgress) {
            // These states go back to their origin step through goPre in every mode.
            100, 101, 102, 103 -> {
                goPre()
                return
            }
        }
        // Mode 4 and any other unlisted mode ignore back here.
        when (mModel.mCreateProgressType) {
            1 -> {
                when (curProgress) {
                    1 -> {
                        canOnBackPress?.invoke()
                    }
                    // goNext hid the back button on this progress screen, so it is shown again
                    // after stepping back to 7.
                    9 -> {
                        goPre()
                        openBack()
                    }
                    10 -> {
                        skipToCreateFigure?.invoke()
                        canOnBackPress?.invoke()
                    }
                    else -> {
                        goPre()
                    }
                }
            }

            2 -> {
                // goPre returns null only at step 1 or an unlisted step, and only then does the
                // host handle back itself.
                if (goPre() == null) {
                    canOnBackPress?.invoke()
                }
            }

            3 -> {
                canOnBackPress?.invoke()
            }
        }
    }

    /**
     * 回退操作
     */
    private fun goPre(): Fragment? {
        // Tag-selection states restore the step set by goSelectTag; for example, 101 returns to 7
        // and characterMindFragment.
        val fragment: Fragment? = when (mModel.mCurProgress) {
            100 -> {
                mModel.mCurProgress = 5
                characterizationFragment
            }
            101 -> {
                mModel.mCurProgress = 7
                characterMindFragment
            }
            102 -> {
                mModel.mCurProgress = 10
                characterLookFragment
            }
            103 -> {
                mModel.mCurProgress = 1
                basicInfoFragment
            }
            else -> {
                val indexOf = preOrder.indexOf(mModel.mCurProgress)
                if (indexOf in 1..preOrder.lastIndex) {
                    getTargetFragment(preOrder[indexOf - 1])
                } else {
                    null
                }
            }
        }
        if (fragment != null) {
            // Only a real step back commits, using the reverse animation; null leaves the screen
            // unchanged.
            commit(fragment, true)
        }
        return fragment
    }

    /**
     * 去选择标签
     */
    fun goSelectTag() {
        // Encodes the origin step in the progress (1→103, 5→100, 7→101, 10→102) so goPre can
        // return to it; any other step keeps its value.
        when (mModel.mCurProgress) {
            1 -> {
                mModel.mCurProgress = 103
            }
            5 -> {
                mModel.mCurProgress = 100
            }
            7 -> {
                mModel.mCurProgress = 101
            }
            10 -> {
                mModel.mCurProgress = 102
            }
        }
        commit(selectTagFragment)
    }

    /**
     * 提交
     * @param isBack 是否是返回
     */
    private fun commit(targetFragment: Fragment, isBack: Boolean = false) {
        supportManager.beginTransaction().apply {
            if (isBack) {
                // Back transitions use the mirrored pairs of the forward animations.
                setCustomAnimations(
                    R.anim.slide_in_from_left,
                    R.anim.slide_out_from_right,
                    R.anim.slide_in_from_right,
                    R.anim.slide_out_from_left
                )
            } else {
                setCustomAnimations(
                    R.anim.slide_in_from_right,
                    R.anim.slide_out_from_left,
                    R.anim.slide_in_from_left,
                    R.anim.slide_out_from_right
                )
            }
            mLastFragment?.let { hide(it) }
            if (!targetFragment.isAdded) {
                // The class's canonical name serves as the fragment tag.
                add(com.evredex.lx_create.R.id.flCreateContent, targetFragment, targetFragment::class.java.canonicalName)
            } else {
                show(targetFragment)
            }
            // mLastFragment is updated at once, even though the transaction is applied later.
            commitAllowingStateLoss()
            mLastFragment = targetFragment
        }
    }

    /**
     * 显示返回按钮
     */
    fun openBack() {
        backAnim(0f, 1f)
    }

    /**
     * 隐藏返回按钮
     */
    fun closeBack() {
        backAnim(1f, 0f)
    }

    /**
     * 返回按钮动画
     */
    private fun backAnim(startAlpha: Float, endAlpha: Float) {
        // Does nothing when no back view was supplied; startAlpha goes unused.
        if (ivBack != null) {
            val alpha = ivBack.alpha
            // The animation starts from the button's current alpha, not from startAlpha.
            AnimationUtil.alphaAnim(ivBack, alpha, endAlpha, 500)
        }
    }
}
