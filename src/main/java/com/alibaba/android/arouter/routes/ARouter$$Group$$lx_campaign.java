/*
 * Fills the lx_campaign route group: loadInto maps two activity paths to StoryBackActivity and
 * StoryChatActivity. The map key keeps the capitals, while the path given to RouteMeta.build is
 * lower-cased, e.g. /lx_campaign/ui/StoryBackActivity against /lx_campaign/ui/storybackactivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evredex.lib_campaign.ui.StoryBackActivity;
import com.evredex.lib_campaign.ui.StoryChatActivity;

import java.util.Map;

public class ARouter$$Group$$lx_campaign implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/lx_campaign/ui/StoryBackActivity", RouteMeta.build(RouteType.ACTIVITY, StoryBackActivity.class, "/lx_campaign/ui/storybackactivity", "lx_campaign", null, -1, -2147483648));
    atlas.put("/lx_campaign/ui/StoryChatActivity", RouteMeta.build(RouteType.ACTIVITY, StoryChatActivity.class, "/lx_campaign/ui/storychatactivity", "lx_campaign", null, -1, -2147483648));
  }
}
