/*
 * Registers the lx_create group's one route, so the path /lx_create/ui/CreateVirtualActivity opens
 * CreateVirtualActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evredex.lx_create.ui.CreateVirtualActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$lx_create implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The fifth argument maps each extra the activity declares, create_progress,
    // is_modify_character and character_id, to an integer type code; every other route here passes
    // null instead.
    atlas.put("/lx_create/ui/CreateVirtualActivity", RouteMeta.build(RouteType.ACTIVITY, CreateVirtualActivity.class, "/lx_create/ui/createvirtualactivity", "lx_create", new HashMap<String, Integer>(){{put("create_progress", 3); put("is_modify_character", 0); put("character_id", 3); }}, -1, -2147483648));
  }
}
