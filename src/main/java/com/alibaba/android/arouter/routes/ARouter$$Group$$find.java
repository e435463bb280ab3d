/*
 * Fills the find group's route table with one provider entry, so the path /find/service resolves
 * to FindProvider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evredex.lx_find.provider.FindProvider;

import java.util.Map;

public class ARouter$$Group$$find implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ARouter$$Providers$$lx_find registers the same path and class again, keyed there by
    // interface name for lookups by service type.
    atlas.put("/find/service", RouteMeta.build(RouteType.PROVIDER, FindProvider.class, "/find/service", "find", null, -1, -2147483648));
  }
}
