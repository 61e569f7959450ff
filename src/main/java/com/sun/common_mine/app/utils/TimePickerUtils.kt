/*
 * Builds date pickers with the pickerview TimePickerBuilder, and both overloads share the same
 * styling: they open at the current time, use a fixed year range, color the confirm and cancel
 * buttons green and ignore outside taps. On confirm, both write the chosen date, formatted with
 * TimeUtils.FORMAT13, into the optional TextView. The first overload shows the picker itself and
 * returns a string. The second can add hour and minute columns and returns the built picker for
 * the caller to show.
 */
package com.sun.common_mine.app.utils

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.sun.component.commonres.R
import com.sun.component.commonsdk.utils.TimeUtils

import java.util.Calendar
import java.util.Date

class TimePickerUtils {
    companion object{
        fun initTimePicker(view: TextView?, context: Context): String{
            // The selection listener captures this variable, so each later confirm overwrites it;
            // the function returns whatever it holds when show() returns.
            var time = ""
            //日期格式为yyyy-MM-dd
            //时间选择器
            val selectedData = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            //起始日期
            startDate.set(2019, 0, 1)
            val endDate = Calendar.getInstance()
            //终止日期
            endDate.set(2027, 11, 31)

            // setType columns run year, month, day, hour, minute and second; only the first three
            // are on here, matching the three non-empty labels.
            val timePickerView = TimePickerBuilder(
                context, object:OnTimeSelectListener {
                    override fun onTimeSelect(date: Date, v: View?) {
                        // The same formatted string goes to the TextView and to time; a null view
                        // only skips setting the text.
                        view?.text = TimeUtils.getDate(date, TimeUtils.FORMAT13)
                        time =  TimeUtils.getDate(date, TimeUtils.FORMAT13)
                    }
                })
                .setTimeSelectChangeListener(OnTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") })
                .setDate(selectedData)
                .setCancelColor(ContextCompat.getColor(context, R.color.color_8ccc62))
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_8ccc62))
                .setRangDate(startDate, endDate)
                .setTitleText("选择时间")
                .setContentTextSize(16)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "", "", "")
                .setLineSpacingMultiplier(2f)
                .setTextXOffset(0, 0, 0, 0, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(context, R.color.color_F5F5F5))
                .setOutSideCancelable(false)
                .build()
            timePickerView.show()
            return time
        }

        /**
         * With showTime true, the hour and minute columns are added; nothing is shown until the
         * caller calls show() on the result.
         */
        fun initTimePicker(view:TextView?,context: Context, showTime:Boolean): TimePickerView {
            //日期格式为yyyy-MM-dd
            //时间选择器
            val selectedData = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            //起始日期
            startDate.set(2019, 0, 1)
            val endDate = Calendar.getInstance()
            //终止日期
            endDate.set(2027, 11, 31)

            val timePickerView = TimePickerBuilder(
                context, object:OnTimeSelectListener {
                    override fun onTimeSelect(date: Date, v: View?) {
                        view?.text = TimeUtils.getDate(date, TimeUtils.FORMAT13)
                    }
                })
                .setTimeSelectChangeListener(OnTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") })
                .setDate(selectedData)
                .setRangDate(startDate, endDate)
                .setCancelColor(ContextCompat.getColor(context, R.color.color_8ccc62))
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_8ccc62))
                .setTitleText("选择时间")
                .setContentTextSize(16)
                .setCancelColor(ContextCompat.getColor(context, R.color.color_8ccc62))
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_8ccc62))
                .setType(booleanArrayOf(true, true, true, showTime, showTime, false))
                .setLabel("年", "月", "日", "", "", "")
                .setLineSpacingMultiplier(2f)
                .setTextXOffset(0, 0, 0, 0, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(context, R.color.color_F5F5F5))
                .setOutSideCancelable(false)
                .build()
            return timePickerView
        }
    }

}
