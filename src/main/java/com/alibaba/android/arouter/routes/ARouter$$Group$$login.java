/*
 * Fills the login group's route table with one provider entry, so the path /login/service resolves
 * to LoginProvider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evredex.lx_login.provider.LoginProvider;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ARouter$$Providers$$lx_login registers the same path and class again, keyed there by
    // interface name for lookups by service type.
    atlas.put("/login/service", RouteMeta.build(RouteType.PROVIDER, LoginProvider.class, "/login/service", "login", null, -1, -2147483648));
  }
}
