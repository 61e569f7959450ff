/*
 * Shows the device's own location on a Baidu map. initData builds the map and a LocationClient,
 * registers myListener and starts the client. The client then calls myListener with each fix,
 * which moves the location marker and, once, moves the camera. The lifecycle overrides forward to
 * the MapView. onDestroy unregisters and stops the client before nulling mBaiduMap, which the
 * listener checks.
 */
package com.sun.common_home.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.sun.common_home.R;
import com.sun.common_home.di.component.DaggerRealLocationComponent;
import com.sun.common_home.mvp.contract.RealLocationContract;
import com.sun.common_home.mvp.presenter.RealLocationPresenter;

/**
 * 司机_接送班车_实时定位: the device's position on the map, followed every 5 s and centred on the
 * first fix. It uses the map screen's layout (activity_historical_tracks: tv_title, bmapView).
 */
public class RealLocationActivity extends BaseActivity<RealLocationPresenter> implements RealLocationContract.View {
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private LocationClient mLocClient;
    private boolean isFirstLoc = true;
    /**
     * Runs on each fix from mLocClient and pushes its position and accuracy radius into the map's
     * location layer.
     */
    private final BDLocationListener myListener = location -> {
        // Skips null fixes and any fix that arrives after onDestroy has cleared mBaiduMap.
        if (location == null || mBaiduMap == null) return;
        mBaiduMap.setMyLocationData(new MyLocationData.Builder().accuracy(location.getRadius())
                .latitude(location.getLatitude()).longitude(location.getLongitude()).build());
        // isFirstLoc limits the recentring to one time, so later updates move only the marker and
        // keep the user's pan and zoom.
        if (isFirstLoc) {
            isFirstLoc = false;
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(location.getLatitude(), location.getLongitude())).zoom(18.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds this activity's graph from the view and the app graph, then injects its @Inject
        // members.
        DaggerRealLocationComponent.builder().view(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Reuses the history-track layout, which must contain tv_title and bmapView for initData
        // to find them.
        return R.layout.activity_historical_tracks;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.Real_time_location);
        mMapView = findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        // Without this the map does not draw the data passed to setMyLocationData.
        mBaiduMap.setMyLocationEnabled(true);
        mLocClient = new LocationClient(this);
        // The listener is registered before start() so the first fix reaches it.
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // The scan span is in milliseconds.
        option.setScanSpan(5000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    @Override
    protected void onResume() {
        // The MapView follows the activity's lifecycle so that its rendering pauses and resumes
        // with it.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The client is detached and stopped first, so no fix reaches the map during teardown.
        mLocClient.unRegisterLocationListener(myListener);
        mLocClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mBaiduMap = null;
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
