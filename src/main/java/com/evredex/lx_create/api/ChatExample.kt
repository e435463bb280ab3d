/*
 * Holds one user message paired with the assistant's reply.
 */
package com.evredex.lx_create.api

import com.evredex.lib_common.base.BaseData

data class ChatExample(
    val userMessage: String,
    val assistantMessage: String
) : BaseData()
