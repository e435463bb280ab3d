/*
 * Maps three group names to the classes that fill their route tables: find, lx_find and
 * lx_virtual_interact. The last covers LinkSourceActivity under its own path prefix.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$lx_find implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("find", ARouter$$Group$$find.class);
    routes.put("lx_find", ARouter$$Group$$lx_find.class);
    routes.put("lx_virtual_interact", ARouter$$Group$$lx_virtual_interact.class);
  }
}
