package com.evredex.lib_common.base

/**
 * Build-wide settings. configs lists the module applications that AiApp creates by reflection and
 * initialises after the privacy agreement.
 */
object AppConfig {

    val configs = arrayOf(
        "com.evredex.lx_login.app.LoginApp",
        "com.evredex.lx_find.app.FindApp",
        "com.evredex.lx_create.app.CreateApp",
        "com.evredex.lib_campaign.app.StoryApp"
    )

    /**
     * The tree has no build types; this build counts as debug (logs on, Umeng push not started).
     */
    var isDebug = true
}
