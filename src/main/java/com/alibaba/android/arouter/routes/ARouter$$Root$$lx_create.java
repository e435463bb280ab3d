/*
 * Maps the group names create and lx_create to the classes that fill their route tables. ARouter
 * loads a group class when a path in that group is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$lx_create implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("create", ARouter$$Group$$create.class);
    routes.put("lx_create", ARouter$$Group$$lx_create.class);
  }
}
