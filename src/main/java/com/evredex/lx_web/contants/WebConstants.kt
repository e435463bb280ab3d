/*
 * Holds fixed values for sharing one campaign page: two image locations, a title, a description
 * and the page address.
 */
package com.evredex.lx_web.contants

object WebConstants {
    //恋爱档案
    const val ACTIVITY_LOVE_ACTIVITY_ICON = "https://static.example/app/loveActivity.jpg"
    const val ACTIVITY_LOVE_CIRCLE_ICON = "https://static.example/app/laolaoIcon.jpg"
    const val ACTIVITY_LOVE_TITLE = "原来TA才是我的正缘？!"
    const val ACTIVITY_LOVE_DESCRIPTION = "AI正缘测试，找到最适合你的人"
    const val ACTIVITY_LOVE_PAGE = "https://campaign.example/love"
}
