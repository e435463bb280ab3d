/*
 * Maps the interface name ICreateProvider to CreateProvider's RouteMeta, so a lookup by service
 * type finds the same /create/service route that ARouter$$Group$$create registers by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.evredex.lx_create.provider.CreateProvider;

import java.util.Map;

public class ARouter$$Providers$$lx_create implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.evredex.lib_auth.service.ICreateProvider", RouteMeta.build(RouteType.PROVIDER, CreateProvider.class, "/create/service", "create", null, -1, -2147483648));
  }
}
