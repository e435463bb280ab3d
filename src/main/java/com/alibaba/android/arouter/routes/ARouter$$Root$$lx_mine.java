/*
 * Maps the single group name lx_mine to ARouter$$Group$$lx_mine, which ARouter loads when a path
 * in that group is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$lx_mine implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("lx_mine", ARouter$$Group$$lx_mine.class);
  }
}
