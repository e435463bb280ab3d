/*
 * Fills the lx_find group's route table with two activity routes, one for SingleVirtualActivity
 * and one for MySkinActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evredex.lx_find.ui.SingleVirtualActivity;
import com.evredex.lx_find.ui.skin.MySkinActivity;

import java.util.Map;

public class ARouter$$Group$$lx_find implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key is the full path with its original capitals, and its RouteMeta stores the
    // lower-cased form with the group name lx_find.
    atlas.put("/lx_find/ui/SingleVirtualActivity", RouteMeta.build(RouteType.ACTIVITY, SingleVirtualActivity.class, "/lx_find/ui/singlevirtualactivity", "lx_find", null, -1, -2147483648));
    // The extra skin segment stays inside the lx_find group, since the group comes from the first
    // path segment.
    atlas.put("/lx_find/ui/skin/MySkinActivity", RouteMeta.build(RouteType.ACTIVITY, MySkinActivity.class, "/lx_find/ui/skin/myskinactivity", "lx_find", null, -1, -2147483648));
  }
}
