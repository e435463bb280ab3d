/*
 * Holds BaseResp results as LiveData and adds nothing to MutableLiveData.
 */
package com.evredex.lib_common.network

import androidx.lifecycle.MutableLiveData

class RespStateData<T> : MutableLiveData<BaseResp<T>>(){
}
