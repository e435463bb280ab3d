/*
 * Registers the lx_mine group's one route, so the path /lx_mine/ui/SettingActivity opens
 * SettingActivity as an activity with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evredex.lx_mine.ui.SettingActivity;

import java.util.Map;

public class ARouter$$Group$$lx_mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/lx_mine/ui/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/lx_mine/ui/settingactivity", "lx_mine", null, -1, -2147483648));
  }
}
