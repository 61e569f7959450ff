package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sun.common_photos.mvp.model.activity.PhotosActivity;

import java.util.Map;

/**
 * The routes of the group "photo": the photo viewer, with its extras "list" (the picture
 * addresses) and "id" (the start page).
 */
public class ARouter$$Group$$photo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/photo/PhotosActivity", RouteMeta.build(RouteType.ACTIVITY, PhotosActivity.class, "/photo/photosactivity", "photo", new java.util.HashMap<String, Integer>() {{put("list", 9); put("id", 3); }}, -1, -2147483648));
  }
}
