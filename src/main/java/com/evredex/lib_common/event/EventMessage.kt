package com.evredex.lib_common.event

import com.evredex.lib_common.base.BaseData

/**
 * Payload of a LiveEventBus event.
 */
data class EventMessage<T>(val data: T) : BaseData()
