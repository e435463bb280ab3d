/*
 * Registers the ARouter group "campaign": loadInto adds one provider route, /campaign/service,
 * served by CampaignProvider. ARouter$$Root$$lib_campaign names this class under that group key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evredex.lib_campaign.provider.CampaignProvider;

import java.util.Map;

public class ARouter$$Group$$campaign implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/campaign/service", RouteMeta.build(RouteType.PROVIDER, CampaignProvider.class, "/campaign/service", "campaign", null, -1, -2147483648));
  }
}
