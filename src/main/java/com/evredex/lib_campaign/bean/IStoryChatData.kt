/*
 * Adds an optional head image URL and a required name to chat data.
 */
package com.evredex.lib_campaign.bean

import com.evredex.lib_chat.data.IChatData

interface IStoryChatData : IChatData {
    val chatHeadUrl:String?
    val chatVirtualName:String
}
