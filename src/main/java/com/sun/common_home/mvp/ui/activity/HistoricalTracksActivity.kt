/*
 * Shows either the device's live location or a recorded track on a Baidu map, chosen by the types
 * field that ARouter fills from the launching intent. initData sets up the map and a location
 * client, then asks the presenter for a position or for one half-day of history. The presenter
 * answers through doSuccess with "lon,lat" strings, which coordinateConvert draws as markers and a
 * line, or through doFail, which starts location. MyLocationListenner updates the location layer
 * and centres the map on the first fix after isFirstLoc is set. onDestroy stops location and nulls
 * mBaiduMap so later fixes are ignored.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_home.R
import com.sun.common_home.di.component.DaggerHistoricalTracksComponent
import com.sun.common_home.di.module.HistoricalTracksModule
import com.sun.common_home.mvp.contract.HistoricalTracksContract
import com.sun.common_home.mvp.presenter.HistoricalTracksPresenter
import com.sun.component.commonsdk.utils.TimeUtils

import java.util.Calendar

class HistoricalTracksActivity : BaseActivity<HistoricalTracksPresenter>(), HistoricalTracksContract.View {

    //地图相关
    private var mBaiduMap: BaiduMap? = null
    private var mLocClient: LocationClient? = null
    /**
     * Registered with mLocClient in initData and unregistered in onDestroy.
     */
    private val myListener = MyLocationListenner()
    private var mCurrentLat = 0.0
    private var mCurrentLon = 0.0
    private var mCurrentAccracy: Float = 0.toFloat()
    private var mMarkerA: Marker? = null
    private var mMarkerB: Marker? = null
    private var mPolyline: Polyline? = null
    private var mInfoWindow: InfoWindow? = null
    private var timePickerView: TimePickerView? = null

    private var lastX: Double? = 0.0
    private var mCurrentDirection = 0
    private var locData: MyLocationData? = null
    private var direction: Float = 0.toFloat()
    private val latLngs = ArrayList<LatLng>()
    /**
     * While true, the next fix recentres the map at zoom 18; doSuccess sets it again when a day
     * has no points.
     */
    internal var isFirstLoc = true
    /**
     * Both markers use the same image; both descriptors are recycled in onDestroy, so no marker
     * may be added after that.
     */
    private val startBD = BitmapDescriptorFactory.fromResource(R.mipmap.map_img)
    private val finishBD = BitmapDescriptorFactory.fromResource(R.mipmap.map_img)
    private var target: LatLng? = null
    private var builder: MapStatus.Builder? = null
    /**
     * Half-day flag sent with getHistory: "a" for the morning label, "f" for the afternoon label;
     * it is recomputed whenever a date is picked.
     */
    private var type: String = ""
    /**
     * Public field so the generated injector can assign it; "1" means live location, "2" means
     * history, and any other value leaves the title unset and requests nothing.
     */
    @JvmField
    var types: String? = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHistoricalTracksComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .historicalTracksModule(HistoricalTracksModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_historical_tracks //设置布局id
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before the when below, because types is only filled by this call.
        ARouter.getInstance().inject(this)
        val tv_title = findViewById<TextView>(R.id.tv_title)
        val mMapView = findViewById<MapView>(R.id.bmapView)
        // 地图初始化
        mBaiduMap = mMapView.map
        // 开启定位图层
        mBaiduMap!!.setMyLocationEnabled(true)
        // 定位初始化
        mLocClient = LocationClient(this)
        mLocClient!!.registerLocationListener(myListener)
        val option = LocationClientOption()
        //设置使用gps
        option.setOpenGps(true)
        //设置返回经纬度坐标类型
        //bd09ll：百度经纬度坐标；
        option.setCoorType("bd09ll")
        //设置发起定位请求的间隔，单位ms
        option.setScanSpan(5000)

        mLocClient!!.setLocOption(option)

        when (types) {
            "1" -> {
                tv_title.text = resources.getString(R.string.Real_time_location)
                mPresenter?.getWZ()
            }
            "2" -> {
                tv_title.text = resources.getString(R.string.Historical_track)
                val tv_right = findViewById<TextView>(R.id.tv_right)
                tv_right.text = TimeUtils.getNow("yyyy-MM-dd")
                tv_right.setOnClickListener {
                    initTimePicker(tv_right)
                    timePickerView?.show()
                }

                //根据当前时间判断上下午
                val date = TimeUtils.getNow("HH")
                // Hour from "HH", e.g. "13" gives 13 > 12, so "f"; "12" gives "a", so noon still
                // counts as morning.
                if (Integer.parseInt(date) > 12) {
                    type = "f"
                    tv_right.text = TimeUtils.getNow("yyyy-MM-dd") + " 下午"
                } else {
                    tv_right.text = TimeUtils.getNow("yyyy-MM-dd") + " 上午"
                    type = "a"
                }

                //初始化数据
                mPresenter?.getHistory(TimeUtils.getNow("yyyy-MM-dd"), type)
            }
        }
    }


    //百度地图定位监听
    inner class MyLocationListenner : BDLocationListener {
        override fun onReceiveLocation(location: BDLocation?) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mBaiduMap == null)
                return
            mCurrentLat = location.latitude
            mCurrentLon = location.longitude
            mCurrentAccracy = location.radius
            //定位数据
            locData = MyLocationData.Builder()
                .accuracy(location.radius)
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(mCurrentDirection.toFloat())
                .latitude(location.latitude)
                .longitude(location.longitude).build()

            //设置定位数据
            mBaiduMap!!.setMyLocationData(locData)

            // Only the first fix moves the camera, so later fixes every 5 seconds don't pull the
            // view away from where the user panned.
            if (isFirstLoc) {//第一次定位  地图移动到当前位置
                isFirstLoc = false
                val latLng = LatLng(location.latitude, location.longitude)
                val builder = MapStatus.Builder()
                //18 地图展示的缩放等级，比例尺
                builder.target(latLng).zoom(18.0f)
                //改变地图中心点
                mBaiduMap!!.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
            }
        }
    }

    //更新位置数据
    private fun coordinateConvert(address_list: List<String>) {
        // Removes the previous day's markers and line before the new track is drawn.
        mBaiduMap!!.clear()

        latLngs.clear()
        //将经纬度切割，加入到坐标集合
        val converter = CoordinateConverter()
        // Input points are read as the COMMON coordinate type and converted to Baidu map
        // coordinates so they line up with the map tiles.
        converter.from(CoordinateConverter.CoordType.COMMON)
        var lan: Double = 0.0
        var lon: Double = 0.0
        for (item in address_list) {
            //经度和纬度
            val strings = item.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Each item is "longitude,latitude": "116.40,39.91" gives LatLng(39.91, 116.40); an
            // item with fewer than two parts throws.
            val latLng = LatLng(strings[1].toDouble(), strings[0].toDouble())

            converter.coord(latLng)
            // 纠偏后的坐标
            val desLatLng = converter.convert()
            latLngs.add(desLatLng)
            lan = lan.plus(desLatLng.latitude)
            lon = lon.plus(desLatLng.longitude)
        }

        // Mean of the converted points, e.g. latitudes 39.90 and 39.92 centre on 39.91; an empty
        // list would divide by zero, which doSuccess prevents.
        target = LatLng(lan / latLngs.size, lon / latLngs.size)
        builder = MapStatus.Builder()
        builder!!.target(target).zoom(18f)
        // 地图移动到轨迹中心
        mBaiduMap!!.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder!!.build()))

        // 起点和终点的Marker
        val markerStartOption = MarkerOptions()
            .position(latLngs[0])
            .icon(startBD)
            .zIndex(1)
        // Start marker at the first point, finish marker at the last; with one point both sit at
        // the same place, the finish one drawn above.
        mMarkerA = mBaiduMap!!.addOverlay(markerStartOption) as Marker

        val markerFinishOption = MarkerOptions()
            .position(latLngs[latLngs.size - 1])
            .icon(finishBD)
            .zIndex(2)
        mMarkerB = mBaiduMap!!.addOverlay(markerFinishOption) as Marker

        //声明polylineOption，并设置颜色，数据，宽度等参数
        if (latLngs.size >= 2) {
            // A line needs at least two points; the colour's 0xAA alpha makes it partly
            // transparent, and zIndex 3 puts it above both markers.
            val polylineOption = PolylineOptions().width(13).color(0xAA8CCC62.toInt()).points(latLngs)
            mPolyline = mBaiduMap!!.addOverlay(polylineOption) as Polyline
            mPolyline!!.zIndex = 3
        }
    }


    override fun onResume() {
        // The MapView is looked up on each lifecycle call instead of being kept in a field, and
        // its lifecycle is forwarded before the base class runs.
        val mMapView = findViewById<MapView>(R.id.bmapView)
        mMapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        val mMapView = findViewById<MapView>(R.id.bmapView)
        mMapView.onPause()
        super.onPause()
    }

    /**
     * Location is stopped and the listener removed before mBaiduMap is nulled, so any fix that
     * still arrives hits the null check in the listener.
     */
    override fun onDestroy() {
        // 关闭定位图层
        mBaiduMap!!.isMyLocationEnabled = false
        // 清除地图上的各种组件
        mBaiduMap!!.clear()
        // 回收位图
        startBD.recycle()
        finishBD.recycle()
        // 销毁定位
        mLocClient!!.unRegisterLocationListener(myListener)
        mLocClient!!.stop()
        mBaiduMap!!.setMyLocationEnabled(false)
        mBaiduMap = null


        // 销毁地图
        findViewById<MapView>(R.id.bmapView).onDestroy()

        super.onDestroy()
    }

    private fun initTimePicker(textview: TextView) {
        // A new picker is built on each click, opening on the current time; Calendar months are
        // zero-based, so 0 and 11 are the first and last months of the range years.
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        startDate.set(2019, 0, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2027, 11, 31)
        //时间选择器
        timePickerView = TimePickerBuilder(this@HistoricalTracksActivity, OnTimeSelectListener { date, v ->//选中事件回调
            textview.text = TimeUtils.getDate(date, "yyyy-MM-dd")
            // Same noon rule as initData: the picker shows hours, so the chosen hour, not the
            // current one, selects "a" or "f".
            val hour = TimeUtils.getDate(date, "HH")
            if (Integer.parseInt(hour) > 12) {
                type = "f"
                textview.text = TimeUtils.getDate(date, "yyyy-MM-dd") + " 下午"
            } else {
                textview.text = TimeUtils.getDate(date, "yyyy-MM-dd") + " 上午"
                type = "a"
            }

            //初始化数据
            mPresenter?.getHistory(TimeUtils.getDate(date, "yyyy-MM-dd"), type)
        })
            .setTimeSelectChangeListener(OnTimeSelectChangeListener { })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setCancelColor(ContextCompat.getColor(this, R.color.color_8ccc62))
            .setSubmitColor(ContextCompat.getColor(this, R.color.color_8ccc62))
            .setTitleText("选择时间")
            .setContentTextSize(16)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setLabel("年", "月", "日", "", "", "")
            .setLineSpacingMultiplier(2f)
            .setTextXOffset(0, 0, 0, 0, 0, -40)
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(ContextCompat.getColor(this, R.color.color_F5F5F5))
            .setOutSideCancelable(false) //是否可以点击外部消失
            .build()
    }


    override fun showLoading() {
        MProgressDialog.showProgress(this)
    }

    override fun hideLoading() {
        MProgressDialog.dismissProgress()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun doFail(t: Throwable?) {
        // Any failed request falls back to showing the device's own position.
        mLocClient!!.start()
    }

    override fun doSuccess(t: List<String>?) {
        // A null or empty list clears the day before's track and falls back to locating, the next
        // fix centring the map. coordinateConvert needs at least one point for latLngs[0] and the mean.
        if (t == null || t.isEmpty()) {
            mBaiduMap!!.clear()
            isFirstLoc = true
            mLocClient!!.start()
            return
        }

        // A non-empty list replaces whatever was drawn before.
        coordinateConvert(t)
    }
}
