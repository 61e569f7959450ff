/*
 * Loads one order by id and fills the details screen once the presenter reports success. initData
 * injects the routed id, sets the title and asks the presenter for the order. The presenter then
 * calls doSuccess, which sets the order number, a goods list adapter, a summary line with the item
 * count and summed price, and labelled rows for number, pay time and payment method. A progress
 * dialog shows and hides around loading.
 */
package com.sun.common_mine.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_mine.R
import com.sun.common_mine.di.component.DaggerMyOrderDetailsComponent
import com.sun.common_mine.di.module.MyOrderDetailsModule
import com.sun.common_mine.mvp.adapter.MyPurchaseAdapter
import com.sun.common_mine.mvp.contract.MyOrderDetailsContract
import com.sun.common_mine.mvp.model.entity.OrderDetailsEntity
import com.sun.common_mine.mvp.presenter.MyOrderDetailsPresenter
import com.sun.component.commonres.utils.SpannableStringUtils
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils
import java.math.BigDecimal

@Route(path = "/mine/MyOrderDetailsActivity")
class MyOrderDetailsActivity : BaseActivity<MyOrderDetailsPresenter>(), MyOrderDetailsContract.View {
    /**
     * ARouter fills this from the "id" extra, which MyPurchaseActivity sets from the tapped order.
     * It stays empty until initData injects it.
     */
    @Autowired(name = "id")
    @JvmField
    var id = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyOrderDetailsComponent.builder()
                .appComponent(appComponent)
                .myOrderDetailsModule(MyOrderDetailsModule(this as MyOrderDetailsContract.View))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_order_details
    }

    override fun doSuccess(data: OrderDetailsEntity?) {
        // A null result leaves every view as the layout draws it.
        data?.let {
            findViewById<TextView>(R.id.order_id).text = "订单号："+it.order_sn
            findViewById<RecyclerView>(R.id.rv_list).adapter = MyPurchaseAdapter.MyOrderAdapter(it.goods)
            // Sum of item prices as a BigDecimal, e.g. 12.5 + 30.0 gives 42.5 and 0.1 + 0.2 gives
            // 0.3. A whole total shows as "30.0".
            val price = if (it.goods.isNullOrEmpty()){
                BigDecimal("0.0")
            } else {
                var d = BigDecimal("0.0")
                for(item in it.goods){
                    d+=BigDecimal(item.price.toString())
                }
                d
            }
            // The summary joins a prefix, the goods count ("0" for null or empty goods), a label
            // and the price, with Span supplying the grey color where it is set. Two items priced
            // 12.5 and 30.0 give a count of 2 and ￥42.5.
            findViewById<TextView>(R.id.price_tv).text = SpannableStringUtils.getBuilder("共")
                    .setClickSpan(Span(0)).append(if (it.goods.isNullOrEmpty()) "0" else it.goods.size.toString())
                    .append("种服务 合计:").setClickSpan(Span(1))
                    .append("￥${price.toPlainString()}").create()

            findViewById<TextView>(R.id.order_tv1).text = Utils.spannableString2("订单编号:",it.order_sn)
            // pay_time is multiplied by 1000 to turn seconds into the milliseconds millis2String
            // takes, so 1000 becomes 1000000. A null formatted result falls back to an empty
            // string.
            findViewById<TextView>(R.id.order_tv2).text = Utils.spannableString2("支付时间:",TimeUtils.millis2String(it.pay_time.toLong() * 1000, "yyyy-MM-dd HH:mm")?:"")
            // Only a pay_type of "1" selects the first label. Every other value, including null,
            // shows the second.
            findViewById<TextView>(R.id.order_tv3).text = Utils.spannableString2("支付方式:",if(it.pay_type == "1") "支付宝" else "微信")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        findViewById<TextView>(R.id.tv_title).text = "订单详情"
        // Because of the safe call, a null mPresenter makes no request and doSuccess never runs.
        mPresenter?.getOrder(id)
    }

    override fun showLoading() {
        MProgressDialog.showProgress(this)
    }

    override fun hideLoading() {
        MProgressDialog.dismissProgress()
    }

    override fun showMessage(@NonNull message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(@NonNull intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Recolors the text it covers to color_999. Since updateDrawState does not call super, the
     * default link color and underline are not applied.
     */
    inner class Span(private val position: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            when (position) {
                0 -> {
                }
                1 -> {

                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(this@MyOrderDetailsActivity,R.color.color_999)
        }
    }

}
