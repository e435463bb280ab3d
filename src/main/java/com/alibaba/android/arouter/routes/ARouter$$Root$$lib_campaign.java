/*
 * Root table of this module: maps the group names campaign and lx_campaign to the classes whose
 * loadInto fills each group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$lib_campaign implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("campaign", ARouter$$Group$$campaign.class);
    routes.put("lx_campaign", ARouter$$Group$$lx_campaign.class);
  }
}
