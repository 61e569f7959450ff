/*
 * Puts the five routes of the "study" group into ARouter's map of paths to RouteMeta; the root
 * class for "study" names this class, and ARouter calls loadInto when a path in the group is first
 * looked up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sun.common_study.mvp.ui.activity.HomeSchoolEducationActivity;
import com.sun.common_study.mvp.ui.activity.NewsDetailActivity;
import com.sun.common_study.mvp.ui.fragment.ChildKnowFragment;
import com.sun.common_study.mvp.ui.fragment.StudyFragment;
import com.sun.common_study.mvp.ui.fragment.VideoCFragment;

import java.util.Map;

/**
 * The routes of the group "study", in the form ARouter writes them.
 */
public class ARouter$$Group$$study implements IRouteGroup {
  /**
   * Each entry keys the path as written and stores the route type, target class, lower-cased path,
   * group, extra types (null when none), priority -1 and an extra value of Integer.MIN_VALUE.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A fragment route: navigation returns an instance of the class instead of starting a screen.
    atlas.put("/study/ChildKnowFragment", RouteMeta.build(RouteType.FRAGMENT, ChildKnowFragment.class, "/study/childknowfragment", "study", null, -1, -2147483648));
    atlas.put("/study/HomeSchoolEducationActivity", RouteMeta.build(RouteType.ACTIVITY, HomeSchoolEducationActivity.class, "/study/homeschooleducationactivity", "study", null, -1, -2147483648));
    // The only route here that declares an extra, "id", with type code 8.
    atlas.put("/study/NewsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/study/newsdetailactivity", "study", new java.util.HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/study/StudyFragment", RouteMeta.build(RouteType.FRAGMENT, StudyFragment.class, "/study/studyfragment", "study", null, -1, -2147483648));
    atlas.put("/study/VideoCFragment", RouteMeta.build(RouteType.FRAGMENT, VideoCFragment.class, "/study/videocfragment", "study", null, -1, -2147483648));
  }
}
