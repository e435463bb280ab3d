/*
 * Registers CampaignProvider under the interface name
 * com.evredex.lib_auth.service.ICampaignProvider. A lookup by that type gets the same route meta
 * as the path /campaign/service in group campaign.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.evredex.lib_campaign.provider.CampaignProvider;

import java.util.Map;

public class ARouter$$Providers$$lib_campaign implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.evredex.lib_auth.service.ICampaignProvider", RouteMeta.build(RouteType.PROVIDER, CampaignProvider.class, "/campaign/service", "campaign", null, -1, -2147483648));
  }
}
