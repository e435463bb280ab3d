package com.evredex.lib_common.base

import java.io.Serializable

/**
 * Base of the beans. Serializable, so lists of beans can be deep-copied with object streams
 * (AppUtil.deepClone) and put into Intents.
 */
open class BaseData : Serializable
