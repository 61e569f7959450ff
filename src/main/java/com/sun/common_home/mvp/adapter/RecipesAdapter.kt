/*
 * Shows a sectioned recipe list. Headers use item_course_management_lable and food rows use
 * item_recipes. The header's isMore and the food's status choose which corners of the card
 * backgrounds are rounded. Each food row nests a RecipesSubAdapter that starts with its first
 * content entry. When there are more entries, a footer toggles between that one entry and the full
 * list.
 */
package com.sun.common_home.mvp.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.GlideArms
import com.sun.common_home.R
import com.sun.common_home.mvp.model.entity.RecipesEntity
import com.sun.common_home.mvp.model.entity.RecipesSection

class RecipesAdapter(list: MutableList<RecipesSection>?) : BaseSectionQuickAdapter<RecipesSection, BaseViewHolder>(R.layout.item_recipes, R.layout.item_course_management_lable, list) {

    override fun convertHead(helper: BaseViewHolder, item: RecipesSection) {

        // When isMore is true, the header is fully rounded and line1 is hidden. Otherwise only the
        // top corners are rounded and line1 shows.
        if (item.isMore) {
            helper.itemView.background = ContextCompat.getDrawable(mContext, R.drawable.shape_white_radius_25)
        } else {
            helper.itemView.background = ContextCompat.getDrawable(mContext, R.drawable.shape_white_radius_25_top)
        }
        helper.setGone(R.id.line1, !item.isMore)
        helper.setText(R.id.time_tv, item.header)
    }


    override fun convert(helper: BaseViewHolder, item: RecipesSection) {

        // Food rows must carry a FoodBean in t; anything else fails this cast.
        val data = item.t as RecipesEntity.DataBean.FoodBean


        // status 1 rounds the bottom corners. Any other value sets plain white, which also clears
        // a rounded background left on a recycled row.
        if (data.status==1){
            helper.itemView.background = ContextCompat.getDrawable(mContext, R.drawable.shape_white_radius_25_bottom)

        }else{
            helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))

        }



        GlideArms.with(mContext).load(data.img)
                .placeholder(R.mipmap.img223).into(helper.getView(R.id.head_img) as ImageView)


        helper.setText(R.id.title_tv, data.name)

        val view = helper.getView<RecyclerView>(R.id.rv_list)

        // Null or empty content leaves this list empty, and no footer is added.
        val list = ArrayList<RecipesEntity.DataBean.FoodBean.ContentBean>()
        if (data.content != null && data.content.isNotEmpty()) {
            list.add(data.content[0])
        }
        val adapter = RecipesSubAdapter(R.layout.item_recipes_sub, 0, list)

        view.adapter = adapter
        val textView = TextView(mContext)
        textView.textSize = 11f
        textView.text = "查看全部>>"
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_8ccc62))
        //通过LayoutParams设置大小、位置相关内容
        val lp = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        lp.topMargin = 7
        textView.layoutParams = lp
        // With three entries, one row and the footer show. A tap shows all three and another tap
        // goes back to one. The toggle state lives in this bind's closure.
        if (data.content != null && data.content.size > 1) {
            adapter.addFooterView(textView)
            var push = false
            textView.setOnClickListener {
                push = !push
                if (push) {
                    textView.text = "收起"
                    adapter.setNewData(data.content)
                } else {
                    textView.text = "查看全部>>"
                    adapter.setNewData(list)
                }
            }
        }

    }
}
