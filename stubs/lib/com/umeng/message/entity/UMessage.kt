// Stand-in for Umeng push's UMessage (not served at the API the code calls): a push message and its raw JSON.
package com.umeng.message.entity

import org.json.JSONObject

class UMessage(val raw: JSONObject)
