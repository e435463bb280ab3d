/*
 * Runs the progress screen of a multi-step creation flow: it animates one stage view for each even
 * progress value and shows a create button once every stage is done. It reads and writes
 * mCurProgress on a CreateViewModel shared at activity scope. It reacts to three streams: stage
 * check results, generation success and generation errors, with errors keyed by the odd stage
 * codes 1, 3, 5 and 7. Progress values 2, 4, 6 and 8 pick the stage to animate whenever the
 * fragment is resumed or unhidden. Value 9 shows the finished state and 11 plays a closing
 * animation; stage taps open editing only in the finished state.
 */
package com.evredex.lx_create.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.evredex.lib_common.base.BaseFragment
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.invisible
import com.evredex.lib_common.ext.launch
import com.evredex.lib_common.ext.setFastClick
import com.evredex.lib_common.ext.transferHeight
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.util.AnimationUtil
import com.evredex.lx_create.databinding.FragmentInputProgressBinding
import com.evredex.lx_create.viewmodel.CreateViewModel

class InputProgressFragment : BaseFragment<FragmentInputProgressBinding>() {
    companion object {
        const val TAG = "InputProgressFragment"

    }
    override fun getBindingInflater(): (inflater: LayoutInflater,
                                   viewGroup: ViewGroup?,
                                   attachToRoot: Boolean) -> FragmentInputProgressBinding =
        FragmentInputProgressBinding::inflate

    /**
     * Set at the start of dealContent and cleared at its end, so a nested call made while the
     * method body is still running returns at once.
     */
    private var isDealContent = false

    /**
     * Ratio passed to transferHeight for ivWheel in dealParams.
     */
    private val heightRatio = 0.65

    /**
     * Scoped to the activity, so every fragment of the same activity sees the same progress and
     * LiveData values.
     */
    val createModel: CreateViewModel by activityViewModels()

    override fun initDataAndView() {
        dealParams()
        //1 基本信息  3 线索绑定  5 角色  7 角色思维
        createModel.mCheckData.observe(this){
            val isSuccess  = it.isAllSuccess
            when(it.progress){
                1 ->{
                    binding.svBasicInfo.dealError(isSuccess)
                }
                3 ->{
                    binding.svBindingClues.dealError(isSuccess)
                }
                5 ->{
                    binding.svCharacter.dealError(isSuccess)
                }
                7 ->{
                    binding.svCharacterMind.dealError(isSuccess)
                }
            }
        }
        // Only a true result turns the back control on and moves the flow forward; false does
        // nothing here.
        createModel.mGenerateResult.observe(this){
            if(it){
                createModel.showBack(true)
                createModel.goNext()
            }
        }
        // Each code in the set marks its stage view as failed. Codes outside 1, 3, 5 and 7 are
        // skipped.
        createModel.mGenerateError.observe(this){set->
            set.forEach {
                when(it){
                    1 ->{
                        binding.svBasicInfo.dealError(false)
                    }
                    3 ->{
                        binding.svBindingClues.dealError(false)
                    }
                    5 ->{
                        binding.svCharacter.dealError(false)
                    }
                    7 ->{
                        binding.svCharacterMind.dealError(false)
                    }
                }
            }
        }
        binding.ivCreate.setFastClick(800)
        binding.ivCreate.setOnClickListener {
            createModel.createVirtual()
        }
        // Each stage view passes its odd stage code, which is the same code used by the check and
        // error streams above.
        binding.svBasicInfo.setOnClickListener {
            dealCheckClick(1)
        }
        binding.svBindingClues.setOnClickListener {
            dealCheckClick(3)
        }
        binding.svCharacter.setOnClickListener {
            dealCheckClick(5)
        }
        binding.svCharacterMind.setOnClickListener {
            dealCheckClick(7)
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on resume and again on unhide, so the animation for the current progress replays
        // each time the screen shows.
        createModel.updateDecorate.value = false
        dealContent()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            createModel.updateDecorate.value = false
            dealContent()
        } else {
            // While hidden, the decoration flag is set and every stage collapses, so that
            // dealContent can start again from a clean state when the fragment is shown.
            createModel.updateDecorate.value = true
            binding.ivWheel.invisible()
            binding.svBasicInfo.hideAll()
            binding.svBindingClues.hideAll()
            binding.svCharacter.hideAll()
            binding.svCharacterMind.hideAll()

        }
    }

    private fun dealContent() {
        if(isDealContent) return
        isDealContent = true
        // The create button is hidden for every progress value. It comes back only through
        // showCreateVirtualProgress, so an unmatched value leaves it gone.
        binding.ivCreate.gone()
        // Each even step shows the earlier stages in full, makes the current stage visible and
        // animates it. For example, progress 6 shows basic info and clues fully and animates the
        // character stage; when the animation ends, all three are hidden and endTip runs.
        when(createModel.mCurProgress){
            2 ->{//基本信息
                binding.ivWheel.visible()
                binding.svBasicInfo.visible()
                //进入页面  开始动画
                binding.svBasicInfo.startAnimate {
                    binding.ivWheel.invisible()
                    binding.svBasicInfo.hideAll()
                    endTip()
                }
            }
            4 ->{//线索绑定
                binding.ivWheel.visible()
                binding.svBasicInfo.showAll()
                binding.svBindingClues.visible()
                //进入页面  开始动画
                binding.svBindingClues.startAnimate {
                    binding.ivWheel.invisible()
                    binding.svBasicInfo.hideAll()
                    binding.svBindingClues.hideAll()
                    endTip()
                }
            }
            6 ->{//绑定角色
                binding.ivWheel.visible()
                binding.svBasicInfo.showAll()
                binding.svBindingClues.showAll()
                binding.svCharacter.visible()
                //进入页面  开始动画
                binding.svCharacter.startAnimate {
                    binding.ivWheel.invisible()
                    binding.svBasicInfo.hideAll()
                    binding.svBindingClues.hideAll()
                    binding.svCharacter.hideAll()
                    endTip()
                }
            }
            // Unlike steps 2 to 6, this step does not call goNext after the tip. It shows the
            // finished state and sets progress to 9, so the flow stays on this screen.
            8 ->{//角色思维设置 进入页面  开始动画
                binding.ivWheel.visible()
                binding.svBasicInfo.showAll()
                binding.svBindingClues.showAll()
                binding.svCharacter.showAll()
                binding.svCharacterMind.visible()
                binding.svCharacterMind.startAnimate {
                    binding.ivWheel.invisible()
                    binding.svBasicInfo.invisible()
                    binding.svBindingClues.invisible()
                    binding.svCharacter.invisible()
                    binding.svCharacterMind.invisible()
                    createModel.showBack(true)
                    binding.bssTip.startShowStatus(createModel.mCurProgress){
                        showCreateVirtualProgress()
                        createModel.mCurProgress = 9
                    }
                }

            }
            // Fades and moves ivBuildSuccess, then ivCluesCreated, in turn. If either
            // coroutineTranslate call returns false, the chain stops and initGenerateInfo is never
            // called. With no context, nothing is launched.
            11 ->{//进入页面  开始隐藏
                binding.ivWheel.invisible()
                binding.svBasicInfo.invisible()
                binding.svBindingClues.invisible()
                binding.svCharacter.invisible()
                binding.svCharacterMind.invisible()
                AnimationUtil.alphaAnim(binding.ivBuildSuccess, duration = 600)
                context?.launch {
                    if(!AnimationUtil.coroutineTranslate(binding.ivBuildSuccess,600)) return@launch
                    AnimationUtil.alphaAnim(binding.ivCluesCreated, duration = 600)
                    if(!AnimationUtil.coroutineTranslate(binding.ivCluesCreated,600)) return@launch
                    createModel.initGenerateInfo()
                }
            }

            // Restores the finished state directly, with no stage animation.
            9 ->{//创建
                showCreateVirtualProgress()
            }
        }
        isDealContent = false
    }


    /**
     * Turns the back control on, plays the tip for the current progress, then hides the tip and
     * advances the flow.
     */
    private fun endTip(){
        createModel.showBack(true)
        binding.bssTip.startShowStatus(createModel.mCurProgress){
            binding.bssTip.hide()
            createModel.goNext()
        }
    }

    /**
     * Turns the back control off and shows all four stages plus the create button. This is the
     * only state in which dealCheckClick passes its check.
     */
    fun showCreateVirtualProgress(){
        createModel.showBack(false)
        binding.bssTip.hide()
        binding.ivWheel.visible()
        binding.svBasicInfo.showAll()
        binding.svBindingClues.showAll()
        binding.svCharacter.showAll()
        binding.svCharacterMind.showAll()
        binding.ivCreate.visible()
    }


    private fun dealParams() {
        binding.ivWheel.transferHeight(heightRatio)
    }
    
    /**
     * Stage taps reach enterModify only while the create button is visible, which means only after
     * showCreateVirtualProgress has run.
     */
    private fun dealCheckClick(progress: Int) {
        if(binding.ivCreate.visibility != View.VISIBLE) return
        createModel.enterModify(progress)
    }

}
