/*
 * Shows one editable text field whose title and hint depend on the flag extra, fills it in from
 * the name extra, and returns the edited text to the caller. ARouter injects both extras in
 * initData, so until that call runs they keep their empty defaults. Pressing save ends the screen
 * with RESULT_OK and puts the text under the "name" key, so a screen that started this one for a
 * result gets it back there.
 */
package com.sun.common_mine.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.sun.common_mine.R
import com.sun.component.commonres.widget.ClearEditText

@Route(path = "/mine/ModifyTheNameActivity")
class ModifyTheNameActivity : BaseActivity<IPresenter>() {
    /**
     * Picks the screen variant. Only "1" through "6" are handled, and any other value, including
     * the empty default, leaves the layout's own title and hint in place.
     */
    @Autowired(name = "flag")
    @JvmField
    var flag: String = ""

    /**
     * Starting text for the field. An empty value leaves the field as the layout defines it.
     */
    @Autowired(name = "name")
    @JvmField
    var name = ""

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_modify_the_name
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This must run before the when block, or flag and name would still hold their empty
        // defaults.
        ARouter.getInstance().inject(this)

        val title = findViewById<TextView>(R.id.tv_title)
        val right = findViewById<TextView>(R.id.tv_right)

        // Flags "1" and "2" change only the title and hint. Flags "3" to "6" also hide the
        // right-hand view and show the save button and the tips view.
        when(flag){
            "1" -> {
                title.text = resources.getString(R.string.Modify_the_name)
                findViewById<ClearEditText>(R.id.name_et).setHint("宝宝名")
            }
            "2" -> {
                title.text = resources.getString(R.string.Modify_the_nickname)
                findViewById<ClearEditText>(R.id.name_et).setHint("宝宝")
            }
            "3" -> {
                title.text = resources.getString(R.string.Modify_Food_allergies)
                findViewById<TextView>(R.id.save).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tips).visibility = View.VISIBLE
                right.visibility = View.GONE
                findViewById<ClearEditText>(R.id.name_et).setHint("请输入食物过敏情况")
            }
            "4" -> {
                title.text = resources.getString(R.string.Modify_Nap_habit)
                right.visibility = View.GONE
                findViewById<TextView>(R.id.save).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tips).visibility = View.VISIBLE
                findViewById<ClearEditText>(R.id.name_et).setHint("请输入午睡特殊习惯")
            }
            "5" -> {
                title.text = resources.getString(R.string.Modify_something_especially_fearful)
                findViewById<TextView>(R.id.save).visibility = View.VISIBLE
                right.visibility = View.GONE
                findViewById<TextView>(R.id.tips).visibility = View.VISIBLE
                findViewById<ClearEditText>(R.id.name_et).setHint("请输入特别害怕的事物")
            }
            "6" -> {
                title.text = "修改兴趣"
                findViewById<TextView>(R.id.save).visibility = View.VISIBLE
                right.visibility = View.GONE
                findViewById<TextView>(R.id.tips).visibility = View.VISIBLE
                findViewById<ClearEditText>(R.id.name_et).setHint("请输入兴趣爱好")
            }
        }
        if(!TextUtils.isEmpty(name)){
            findViewById<ClearEditText>(R.id.name_et).setText(name)
        }

        // The listener is attached for every flag. It reads the text when clicked, so a prefilled
        // name that the user edits is returned as edited.
        findViewById<TextView>(R.id.save).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent()
                intent.putExtra("name", findViewById<ClearEditText>(R.id.name_et).text.toString())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        })
    }

    private fun onClick() {

    }

    override fun isDark(): Boolean {
        return true
    }
}
