/*
 * Renders purchase orders. Each row shows the order number, a nested list of its goods and a
 * summary line with the goods count and total price. convert gives each order a new MyOrderAdapter
 * and sums the goods' prices with BigDecimal. It then builds the summary with SpannableStringUtils
 * and attaches a Span to parts of it. The nested adapter shows each good's image, name, purchase
 * time, price and months bought. It also derives an end date by adding those months to the
 * purchase time.
 */
package com.sun.common_mine.mvp.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.GlideArms
import com.sun.common_mine.R
import com.sun.common_mine.mvp.model.entity.Good
import com.sun.common_mine.mvp.model.entity.MyOrderEntity
import com.sun.component.commonres.utils.SpannableStringUtils
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils
import java.math.BigDecimal
import java.util.Calendar

class MyPurchaseAdapter constructor(data: MutableList<MyOrderEntity>?) :
    BaseQuickAdapter<MyOrderEntity, BaseViewHolder>(R.layout.item_mypurchase, data) {

    override fun convert(helper: BaseViewHolder, item: MyOrderEntity) {
        helper.setText(R.id.order_id, "订单号：${item.order_sn}")
        // A new nested adapter is built on every bind, so a recycled row always shows the current
        // order's goods.
        val rv_list = helper.getView<RecyclerView>(R.id.rv_list)
        rv_list.adapter = MyOrderAdapter(item.goods)
        var tv_price= helper.getView<TextView>(R.id.price_tv)
        var num = 0
        // Sum of good prices as a BigDecimal. For example, goods at 10.0 and 20.5 show "共2种服务
        // 合计:￥30.5".
        var price = BigDecimal("0.0")
        // A null or empty goods list leaves the count at 0 and the total at 0.0, giving "共0种服务
        // 合计:￥0.0".
        if (!item.goods.isNullOrEmpty()){
            for (good in item.goods) {
                // Each price is parsed from its string form, so the total adds the printed decimal
                // digits exactly.
                price += BigDecimal(good.price.toString())
            }
            num= item.goods.size
        }
        // Both click spans carry this row's layout position.
        tv_price.setText(
            SpannableStringUtils.getBuilder("共")
                .setClickSpan(Span(helper.layoutPosition))
                .append(num.toString()).append("种服务 合计:")
                .setClickSpan(Span(helper.layoutPosition))
                .append("￥${price.toPlainString()}").create()
        )
    }

    /**
     * 点击Span的监听器
     */
    inner class Span(private val position: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            val position:Int = position
        }

        /**
         * Only the colour is set here, without calling super, so the spanned text gets no
         * underline or link colour from ClickableSpan.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.setColor(ContextCompat.getColor(mContext,R.color.color_999));
        }
    }


    /**
     * Adapter for one order's goods. add_time is read as seconds and multiplied by 1000 for the
     * millisecond-based time utilities.
     */
    class MyOrderAdapter : BaseQuickAdapter<Good,BaseViewHolder>{
        constructor(data: List<Good>?):super(R.layout.item_order,data)

        override fun convert(helper: BaseViewHolder, item: Good) {
            GlideArms.with(mContext).load(Utils.getfullPic(item.img)).placeholder(R.mipmap.img223).into(helper.getView<ImageView>(R.id.head_img))
            helper.setText(R.id.title_tv,item.name)
                .setText(R.id.time_tv,TimeUtils.millis2String(item.add_time.toLong()*1000, "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.price_tv,"￥${item.price}")
                .setText(R.id.number_tv,"x${item.buy_period}个月")
            // 到期时间 = 购买时间 + 购买月数
            val date1 = TimeUtils.millis2Date(item.add_time.toLong()*1000)
            // Calendar keeps the day of month when it can and clamps otherwise. For example, day
            // 31 plus one month into a 30-day month lands on day 30.
            val calendar = Calendar.getInstance()
            calendar.time = date1
            calendar.add(Calendar.MONTH, item.buy_period.toInt())
            helper.setText(R.id.content_tv,TimeUtils.millis2String(calendar.getTime(), "yyyy-MM-dd"))
        }
    }
}
