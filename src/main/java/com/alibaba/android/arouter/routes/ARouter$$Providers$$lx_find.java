/*
 * Maps the interface name IFindProvider to FindProvider's RouteMeta, so a lookup by service type
 * finds the same /find/service route that ARouter$$Group$$find registers by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.evredex.lx_find.provider.FindProvider;

import java.util.Map;

public class ARouter$$Providers$$lx_find implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.evredex.lib_auth.service.IFindProvider", RouteMeta.build(RouteType.PROVIDER, FindProvider.class, "/find/service", "find", null, -1, -2147483648));
  }
}
