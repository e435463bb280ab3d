/*
 * Fills the lx_login group's route table with three activity routes, for AuthenticationActivity,
 * BindPhoneActivity and LoginActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evredex.lx_login.ui.AuthenticationActivity;
import com.evredex.lx_login.ui.BindPhoneActivity;
import com.evredex.lx_login.ui.LoginActivity;

import java.util.Map;

public class ARouter$$Group$$lx_login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All three entries share the same shape: activity type, no declared extras (null), and the
    // same two trailing integers. Only the key, class and lower-cased path differ.
    atlas.put("/lx_login/ui/AuthenticationActivity", RouteMeta.build(RouteType.ACTIVITY, AuthenticationActivity.class, "/lx_login/ui/authenticationactivity", "lx_login", null, -1, -2147483648));
    atlas.put("/lx_login/ui/BindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/lx_login/ui/bindphoneactivity", "lx_login", null, -1, -2147483648));
    // If two entries shared a key, the later put would replace the earlier RouteMeta in the map.
    atlas.put("/lx_login/ui/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/lx_login/ui/loginactivity", "lx_login", null, -1, -2147483648));
  }
}
