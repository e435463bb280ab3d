/*
 * Bundles nullable virtual info, chat messages and input text together.
 */
package com.evredex.lx_find.bean

data class VirtualCacheData(var virtualInfo:VirtualInfo?,var messageList:MutableList<IChatData>?,var inputContent:String?)
