/*
 * Immutable server record holding an id, a name, three URLs and a CRC string; it is Serializable
 * for Java serialization.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData
import java.io.Serializable

data class ServerBean(
    val rpaServerId:Int,
    val serviceName:String,
    val landingUrl:String,
    val packageUrl:String,
    val packageCrc:String,
    val logoUrl:String
): BaseData(),Serializable
