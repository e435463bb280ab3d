/*
 * Registers the lx_web group's one route, so the path /lx_web/ui/WebActivity opens WebActivity as
 * an activity with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evredex.lx_web.ui.WebActivity;

import java.util.Map;

public class ARouter$$Group$$lx_web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/lx_web/ui/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/lx_web/ui/webactivity", "lx_web", null, -1, -2147483648));
  }
}
