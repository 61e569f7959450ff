/*
 * Collects an optional phone number, typed in or picked from the contacts app, and returns it to
 * the caller as the phone extra with RESULT_OK before closing. The complete button in the title
 * bar checks a typed number, and the contacts button starts a phone picker whose reply is handled
 * in onActivityResult under request code 48.
 */
package com.sun.common_home.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.R
import com.sun.common_home.R2
import com.sun.common_home.di.component.DaggerPleaseChooseComponent
import com.sun.common_home.di.module.PleaseChooseModule
import com.sun.common_home.mvp.contract.PleaseChooseContract
import com.sun.common_home.mvp.presenter.PleaseChoosePresenter
import com.sun.component.commonsdk.utils.RegexUtils

class PleaseChooseActivity : BaseActivity<PleaseChoosePresenter>(), PleaseChooseContract.View {

    @BindView(R2.id.tv_title)
    @JvmField
    var tvTitle: TextView? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPleaseChooseComponent
                .builder()
                .appComponent(appComponent)
                .pleaseChooseModule(PleaseChooseModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_please_choose
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvTitle?.text = resources.getString(R.string.Please_choose)

        val tvRight = findViewById<TextView>(R.id.tv_right)
        tvRight.text = resources.getString(R.string.complete)
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_8ccc62))
        // An empty field passes without a check and returns an empty string; a non-empty one must
        // match RegexUtils.isMobileExact, or the screen stays open with a toast.
        tvRight.setOnClickListener {
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.phone_et).text)) {
                if (!RegexUtils.isMobileExact(findViewById<EditText>(R.id.phone_et).text)) {
                    ArmsUtils.toast(this, "请输入正确的手机号")
                    return@setOnClickListener
                }
            }
            val intent = Intent()
            intent.putExtra("phone", findViewById<EditText>(R.id.phone_et).text.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        findViewById<TextView>(R.id.mail_list).setOnClickListener {
            intentToContact()
        }

    }

    /**
     * Asks the system to pick a phone entry; the reply comes back to onActivityResult with request
     * code 48.
     */
    private fun intentToContact() {
        val intent = Intent()
        intent.action = "android.intent.action.PICK"
        intent.addCategory("android.intent.category.DEFAULT")
        intent.type = "vnd.android.cursor.dir/phone_v2"
        startActivityForResult(intent, 48)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked; a cancelled pick with no intent gives a null uri, so no
        // query runs and the screen stays open.
        if (requestCode == 48 ) {
            val result = data?.data
            var contactNumber: String? = null
            //得到ContentResolver对象
            val cr = contentResolver
            //查询所选号码的光标
            var cursor: Cursor? = null
            if (result != null) {
                // Only the display name and number columns are requested for the picked row.
                cursor = cr.query(result, arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
                        null, null, null)
            }
            //向下移动光标
            if (cursor != null) {
                // Each row overwrites contactNumber, so the last row's number is used; the name is
                // read but not passed on.
                while (cursor.moveToNext()) {
                    //取得联系人名字
                    val nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)
                    val name = cursor.getString(nameFieldColumnIndex)
                    //取得电话号码
                    val numberFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    contactNumber = cursor.getString(numberFieldColumnIndex)
                }
                cursor.close()
            }
            // Without a number, for example when the query finds no row, the activity stays open.
            if (contactNumber != null) {
                // Dashes become spaces and then all spaces are removed, so 138-1234 5678 turns
                // into 13812345678.
                contactNumber = contactNumber.replace("-", " ").replace(" ", "")

                val intent = Intent()
                // Returns the cleaned number under the same phone extra that the complete button
                // uses.
                intent.putExtra("phone", contactNumber)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        }
    }
}
