/*
 * Adds LoginInterceptor to ARouter's interceptor chain.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.evredex.lib_common.interceptor.LoginInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$lib_common implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // The integer key is the interceptor's priority. A second interceptor with the same key would
    // replace this one in the map.
    interceptors.put(1, LoginInterceptor.class);
  }
}
