/*
 * Registers the lx_virtual_interact group's one route, opening LinkSourceActivity. The class lives
 * in the lx_find package, and the lx_find root registers this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evredex.lx_find.ui.LinkSourceActivity;

import java.util.Map;

public class ARouter$$Group$$lx_virtual_interact implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/lx_virtual_interact/ui/LinkSourceActivity", RouteMeta.build(RouteType.ACTIVITY, LinkSourceActivity.class, "/lx_virtual_interact/ui/linksourceactivity", "lx_virtual_interact", null, -1, -2147483648));
  }
}
