/*
 * Maps the interface name ILoginProvider to LoginProvider's RouteMeta, so a lookup by service type
 * finds the same /login/service route that ARouter$$Group$$login registers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.evredex.lx_login.provider.LoginProvider;

import java.util.Map;

public class ARouter$$Providers$$lx_login implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.evredex.lib_auth.service.ILoginProvider", RouteMeta.build(RouteType.PROVIDER, LoginProvider.class, "/login/service", "login", null, -1, -2147483648));
  }
}
