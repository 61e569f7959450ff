/*
 * Builds year/month TimePickerView dialogs from the pickerview library, both bounded below by a
 * date stored in SPUtils under "year", "month" and "day". One overload ends its range today,
 * writes the chosen year into a TextView and scrolls a CalendarView to the chosen month. The other
 * ends its range at a fixed date and can add day, hour and minute columns. Both store the built
 * picker in a shared companion field and return it unshown, so the caller must show it.
 */
package com.sun.component.commonres.utils

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.haibin.calendarview.CalendarView
import com.jess.arms.utils.LogUtils
import com.sun.component.commonres.R
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.TimeUtils
import java.util.Calendar

class TimePickerUtils {

    companion object {
        /**
         * Holds the most recently built picker, and each initTimePicker call overwrites it. Both
         * methods return it right after assigning it, so their !! cannot fail.
         */
        private var timePickerView: TimePickerView? = null

        // 选择年月，选中后日历滚动到所选月份
        fun initTimePicker(textview: TextView?, context: Context, calendarView: CalendarView): TimePickerView {
            val instance = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            // Kotlin's indexed set calls Calendar.set(year, month, day). The stored month is
            // 1-based, so 1 is subtracted: a stored 3 becomes index 2, which is March. Time-of-day
            // fields keep the current clock values.
            startDate[SPUtils.getInstance().getInt("year"), SPUtils.getInstance().getInt("month") - 1] =
                SPUtils.getInstance().getInt("day")
            LogUtils.debugInfo("${SPUtils.getInstance().getInt("year")}, ${SPUtils.getInstance().getInt("month")}, ${SPUtils.getInstance().getInt("day")}")

            // The range ends at the current moment, so only months from the stored date up to now
            // can be picked.
            val endDate = Calendar.getInstance()
            // On confirm, the text shows only the year. A null textview throws here, not when the
            // picker is built.
            timePickerView = TimePickerBuilder(context) { date, v ->

                    textview!!.text = TimeUtils.getDate(date, "yyyy")

                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    val year = calendar[Calendar.YEAR]
                    // Calendar.MONTH is 0-based, so adding 1 gives the 1-based month passed to
                    // scrollToCalendar; June is 5 and becomes 6. The calendar scrolls to day 1 of
                    // that month.
                    val month = calendar[Calendar.MONTH] + 1
                    calendarView.scrollToCalendar(year, month, 1)

            }.setTimeSelectChangeListener(OnTimeSelectChangeListener { })
                    .setDate(instance)

                    .setCancelColor(
                            ContextCompat.getColor(
                                    context,
                                    R.color.color_8ccc62
                            )
                    )
                    .setSubmitColor(
                            ContextCompat.getColor(
                                    context,
                                    R.color.color_8ccc62
                            )
                    )
                    .setRangDate(startDate, endDate)
                    .setTitleText("选择时间")
                    .setContentTextSize(16)
                    .setType(booleanArrayOf(true, true, false, false, false, false))
                    .setLabel("年", "月", "日", "", "", "")
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 0, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(
                            ContextCompat.getColor(
                                    context,
                                    R.color.color_F5F5F5
                            )
                    )
                    .setOutSideCancelable(false)
                    .build()
            return timePickerView!!
        }


        // 选择年月，isHide 为 true 时同时显示日、时、分
        fun initTimePicker(
            view: TextView?,
            context: Context,
            isHide: Boolean
        ): TimePickerView {
            // The setType flags are year, month, day, hour, minute and second. When isHide is
            // true, the day, hour and minute columns are added, and seconds never appear.
            val instance = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            startDate[SPUtils.getInstance().getInt("year"), SPUtils.getInstance().getInt("month") - 1] =
                SPUtils.getInstance().getInt("day")
            val endDate = Calendar.getInstance()
            // Month index 11 is December, so the range ends on 31 December 2027.
            endDate[2027, 11] = 31
            // Unlike the first overload, a null view is skipped instead of throwing, and no
            // calendar is scrolled.
            timePickerView = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
                view?.text = TimeUtils.getDate(date, "yyyy")
            }).setTimeSelectChangeListener(OnTimeSelectChangeListener { })
                .setDate(instance)
                .setRangDate(startDate, endDate)
                .setTitleText("选择时间")
                .setContentTextSize(16)
                .setCancelColor(ContextCompat.getColor(context, R.color.color_8ccc62))
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_8ccc62))
                .setType(booleanArrayOf(true, true, isHide, isHide, isHide, false))
                .setLabel("年", "月", "日", "", "", "")
                .setLineSpacingMultiplier(2.0f)
                .setTextXOffset(0, 0, 0, 0, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(context, R.color.color_F5F5F5))
                .setOutSideCancelable(false)
                .build()
            return timePickerView!!
        }
    }
}
