/*
 * Fills the create group's route table with one provider entry, so the path /create/service
 * resolves to CreateProvider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evredex.lx_create.provider.CreateProvider;

import java.util.Map;

public class ARouter$$Group$$create implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ARouter$$Providers$$lx_create registers the same path and class again, keyed there by
    // interface name for lookups by service type.
    atlas.put("/create/service", RouteMeta.build(RouteType.PROVIDER, CreateProvider.class, "/create/service", "create", null, -1, -2147483648));
  }
}
