/*
 * Checks the user and assistant text of every chat example; if any example is recorded, the map
 * goes to checkTextResult with a toast, otherwise the examples are submitted for the character.
 */
package com.evredex.lx_find.viewmodel

import android.graphics.Point
import com.evredex.lib_common.ext.request
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_find.bean.ChatMessageBean

/**
 * 修改聊天示例，先校验每条示例的文本，全部通过后再提交
 */
suspend fun SettingModel.modifyChatExampleCheck(examples: List<ChatMessageBean>, characterId: Int) {
    val checkMap = hashMapOf<Int, Point>()
    examples.forEachIndexed { index, chatMessageBean ->
        val userMessageCheck = checkText(chatMessageBean.userMessage)
        val assistantMessageCheck = checkText(chatMessageBean.assistantMessage)
        val point = getDefaultResult()
        // Setting x or y to 0 marks the user or assistant text as rejected; for example, a
        // rejected user text at index 2 stores checkMap[2] with x = 0, since 0 passes the >= 0
        // test below.
        if (userMessageCheck.isSuccess() && userMessageCheck.data == false) {
            point.x = 0
        }
        if (assistantMessageCheck.isSuccess() && assistantMessageCheck.data == false) {
            point.y = 0
        }
        if (point.x >= 0 || point.y >= 0) {
            checkMap[index] = point
        }

    }
    if (checkMap.isNotEmpty()) {
        checkTextResult.value = checkMap
        dismissLoading()
        ToastUtils.showToast("输入违规.请重新输入")
    } else {
        request({ repo.submitModify(characterId, examples) }, {
            modifyExampleResult.value = it
        }, {
            ToastUtils.showToast(it.errorMsg)
        }, true)
    }
}
