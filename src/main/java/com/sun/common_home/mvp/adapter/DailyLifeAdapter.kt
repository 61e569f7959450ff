/*
 * Shows one row per name string and registers child clicks on fourteen buttons, a pair each for
 * drinking, breakfast, lunch, siesta, shit, taking medicine and dinner.
 */
package com.sun.common_home.mvp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sun.common_home.R

class DailyLifeAdapter(list:List<String>):BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_dailylife,list){
    override fun convert(helper: BaseViewHolder, item: String) {
            // The adapter keeps no answer state; the child-click listener receives the clicked
            // view and its row position, and handles each choice.
            helper.setText(R.id.name_tv,item)
                    .addOnClickListener(R.id.drinking_rb1)
                    .addOnClickListener(R.id.drinking_rb2)
                    .addOnClickListener(R.id.breakfast_rb1)
                    .addOnClickListener(R.id.breakfast_rb2)
                    .addOnClickListener(R.id.lunch_rb1)
                    .addOnClickListener(R.id.lunch_rb2)
                    .addOnClickListener(R.id.siesta_rb1)
                    .addOnClickListener(R.id.siesta_rb2)
                    .addOnClickListener(R.id.shit_rb1)
                    .addOnClickListener(R.id.shit_rb2)
                    .addOnClickListener(R.id.taking_medicine_rb1)
                    .addOnClickListener(R.id.taking_medicine_rb2)
                    .addOnClickListener(R.id.dinner_rb1)
                    .addOnClickListener(R.id.dinner_rb2)

    }

}
