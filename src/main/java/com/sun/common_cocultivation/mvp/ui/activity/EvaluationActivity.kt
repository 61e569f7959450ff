/*
 * Runs a multi-round questionnaire over six scored categories, keyed jbrz, zznl, xdzjn, shrg,
 * cdzjn and yygt. Questions arrive in doSuccess and are shown in the RecyclerView, with one
 * placeholder answer row each in dataList1; itemChildClick overwrites a row when an option is
 * picked. The footer button sums each category's answers and sends them through getCommit.
 * doCommit then reads each category's type back, advances number, and either requests the next
 * round through getEavluation2 or, once every type is "3", calls getFeedBack, whose result
 * doFeedBack shows before leaving. State carried between rounds lives in number, the typeN,
 * totalScoresN and isTrueN fields, and isFirst, which switches doSuccess from loading every
 * category to loading only unfinished ones.
 */
package com.sun.common_cocultivation.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DeviceUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_cocultivation.R
import com.sun.common_cocultivation.di.component.DaggerEvaluationComponent
import com.sun.common_cocultivation.di.module.EvaluationModule
import com.sun.common_cocultivation.mvp.adapter.EvaluationAdapter
import com.sun.common_cocultivation.mvp.contract.EvaluationContract
import com.sun.common_cocultivation.mvp.model.entity.Eavluation2Entity
import com.sun.common_cocultivation.mvp.model.entity.EavluationEntity
import com.sun.common_cocultivation.mvp.presenter.EvaluationPresenter
import com.sun.component.commonres.eventbus.EvaluationEvent
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.TimeUtils

/**
 * Describe: ------ 在线测评 -----
 */
class EvaluationActivity : BaseActivity<EvaluationPresenter?>(), EvaluationContract.View {
    private var entity: EavluationEntity? = null
    private var adapter: EvaluationAdapter? = null
    /**
     * Per-round sum of the chosen option scores for each category, zeroed on every submit; the
     * digit pairs with a category as 1 jbrz, 2 zznl, 3 xdzjn, 4 shrg, 5 cdzjn, 6 yygt, the same
     * pairing used by typeN, totalScoresN, isTrueN and the submit maps hash1 to hash6.
     */
    private var scores1 = 0
    private var scores2 = 0
    private var scores3 = 0
    private var scores4 = 0
    private var scores5 = 0
    private var scores6 = 0
    private var type = 0
    /**
     * Becomes true on the first doCommit and is never reset, so from then on doSuccess skips
     * finished categories and records empty ones in error.
     */
    private var isFirst = false
    /**
     * The "完成" submit button added as the list footer.
     */
    private var view: TextView? = null
    /**
     * One answer row per displayed question, in the same order as the adapter's items, so an
     * adapter position indexes both; each row holds basetype, option, position (the question id)
     * and scores as strings.
     */
    private var dataList1: MutableList<Map<String, String>> = ArrayList()
    /**
     * Question ids gathered at submit time and sent as the option_index JSON array; u_options
     * holds the chosen letters in the same order.
     */
    private var timu: MutableList<String> = ArrayList()
    private var u_options: MutableList<String> = ArrayList()

    /**
     * Filled from the launching intent's "age" extra by ARouter injection, and exposed as a plain
     * field for that.
     */
    @JvmField
    var age: String? = ""
    /**
     * Running sum of the server's total_score per category, grown in every doCommit that continues
     * the test and sent back as the scores entry of the next submit.
     */
    private var totalScores1 = 0.0
    private var totalScores2 = 0.0
    private var totalScores3 = 0.0
    private var totalScores4 = 0.0
    private var totalScores5 = 0.0
    private var totalScores6 = 0.0
    /**
     * Latest type the server reported for each category, starting at "1"; a category whose type
     * comes back as "3" is treated as finished.
     */
    private var type1 = "1"
    private var type2 = "1"
    private var type3 = "1"
    private var type4 = "1"
    private var type5 = "1"
    private var type6 = "1"
    /**
     * Set once a category's type comes back as "3" and never cleared; finished categories are left
     * out of later submits and later question pages.
     */
    private var isTrue1 = false
    private var isTrue2 = false
    private var isTrue3 = false
    private var isTrue4 = false
    private var isTrue5 = false
    private var isTrue6 = false
    /**
     * Round counter sent with the first question request and with every submit; doCommit raises it
     * by one per response.
     */
    private var number = 1
    /**
     * Comma-terminated names of unfinished categories whose latest question list came back empty,
     * for example "zznl,shrg,"; the submit handler trims the trailing comma before sending.
     */
    private var error = ""
    /**
     * Builds the Dagger graph for this screen, which supplies mPresenter with this activity as its
     * view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEvaluationComponent.builder()
            .appComponent(appComponent)
            .evaluationModule(EvaluationModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_evaluation
    }

    /**
     * Wires up the list, its submit footer and the answer clicks, then requests the first question
     * page; the value stored under "time" is the current Unix time in whole seconds.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        val textView = findViewById<TextView>(R.id.tv_title)
        textView.text = getString(R.string.Online_evaluation)
        SPUtils.getInstance().put("time", (System.currentTimeMillis() / 1000).toString())
        adapter = EvaluationAdapter(null)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_list)
        recyclerView.adapter = adapter
        view = TextView(this)
        view?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            text = "完成"
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(this@EvaluationActivity, R.color.white))
            background = ContextCompat.getDrawable(this@EvaluationActivity, R.drawable.btn_selector)
        }
        // Footer is 42dp high with 20dp top and bottom and 37dp side margins, converted to pixels
        // for this device.
        val layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dp2px(this, 42f))
        layoutParams.topMargin = DeviceUtils.dp2px(this, 20f)
        layoutParams.bottomMargin = DeviceUtils.dp2px(this, 20f)
        layoutParams.leftMargin = DeviceUtils.dp2px(this, 37f)
        layoutParams.rightMargin = DeviceUtils.dp2px(this, 37f)
        view!!.layoutParams = layoutParams
        // As a footer it follows the questions without shifting their adapter positions, which
        // keeps them aligned with dataList1.
        adapter!!.addFooterView(view)
        // Submit handler: rebuilds per-category payloads from dataList1 and sends them. Lists and
        // sums are cleared first, so pressing again after the "unfinished" toast does not count
        // answers twice, and a toast sends nothing.
        view!!.setOnClickListener(View.OnClickListener {
            val hash1: MutableMap<String, String> = HashMap()
            val hash2: MutableMap<String, String> = HashMap()
            val hash3: MutableMap<String, String> = HashMap()
            val hash4: MutableMap<String, String> = HashMap()
            val hash5: MutableMap<String, String> = HashMap()
            val hash6: MutableMap<String, String> = HashMap()
            timu.clear()
            u_options.clear()
            scores1 = 0
            scores2 = 0
            scores3 = 0
            scores4 = 0
            scores5 = 0
            scores6 = 0
            // Each answered row adds its score to its category and its id and letter to timu and
            // u_options; for example A, B and C in jbrz give scores1 = 2 + 1 + 0 = 3. The hash
            // fields are rewritten per row, so they end holding the category's final sum.
            for (map in dataList1) {
                // an unanswered question still carries the placeholder basetype
                if (map["basetype"] == "0") {
                    ArmsUtils.toast(this, "还有题目没有做完")
                    return@OnClickListener
                }
                when (map["basetype"]) {
                    "jbrz" -> {
                        scores1 = scores1 + Integer.valueOf(map["scores"] ?: error("0"))
                        timu.add(map["position"]!!)
                        u_options.add(map["option"]!!)
                        // num carries the round counter, score and one_score both hold this
                        // round's sum, and scores holds the server total gathered so far as a
                        // decimal string such as "12.0".
                        hash1["num"] = number.toString()
                        hash1["score"] = scores1.toString()
                        hash1["type"] = type1
                        hash1["one_score"] = scores1.toString()
                        hash1["scores"] = java.lang.Double.valueOf(totalScores1).toString()
                        hash1["name"] = "jbrz"
                    }
                    "zznl" -> {
                        scores2 = scores2 + Integer.valueOf(map["scores"] ?: error("0"))
                        timu.add(map["position"]!!)
                        u_options.add(map["option"]!!)
                        hash2["num"] = number.toString()
                        hash2["score"] = scores2.toString()
                        hash2["type"] = type2
                        hash2["one_score"] = scores2.toString()
                        hash2["scores"] = java.lang.Double.valueOf(totalScores2).toString()
                        hash2["name"] = "zznl"
                    }
                    "cdzjn" -> {
                        scores5 = scores5 + Integer.valueOf(map["scores"] ?: error("0"))
                        timu.add(map["position"]!!)
                        u_options.add(map["option"]!!)
                        hash5["num"] = number.toString()
                        hash5["score"] = scores5.toString()
                        hash5["type"] = type5
                        hash5["one_score"] = scores5.toString()
                        hash5["scores"] = java.lang.Double.valueOf(totalScores5).toString()
                        hash5["name"] = "cdzjn"
                    }
                    "xdzjn" -> {
                        scores3 = scores3 + Integer.valueOf(map["scores"] ?: error("0"))
                        timu.add(map["position"]!!)
                        u_options.add(map["option"]!!)
                        hash3["num"] = number.toString()
                        hash3["score"] = scores3.toString()
                        hash3["type"] = type3
                        hash3["one_score"] = scores3.toString()
                        hash3["scores"] = java.lang.Double.valueOf(totalScores3).toString()
                        hash3["name"] = "xdzjn"
                    }
                    "shrg" -> {
                        scores4 = scores4 + Integer.valueOf(map["scores"] ?: error("0"))
                        timu.add(map["position"]!!)
                        u_options.add(map["option"]!!)
                        hash4["num"] = number.toString()
                        hash4["score"] = scores4.toString()
                        hash4["type"] = type4
                        hash4["one_score"] = scores4.toString()
                        hash4["scores"] = java.lang.Double.valueOf(totalScores4).toString()
                        hash4["name"] = "shrg"
                    }
                    "yygt" -> {
                        scores6 = scores6 + Integer.valueOf(map["scores"] ?: error("0"))
                        timu.add(map["position"]!!)
                        u_options.add(map["option"]!!)
                        hash6["num"] = number.toString()
                        hash6["score"] = scores6.toString()
                        hash6["type"] = type6
                        hash6["one_score"] = scores6.toString()
                        hash6["scores"] = java.lang.Double.valueOf(totalScores6).toString()
                        hash6["name"] = "yygt"
                    }
                }
            }
            // Ids and letters go out as two parallel JSON arrays of strings, entry i of one
            // matching entry i of the other.
            val gson = Gson()
            val option_index = gson.toJson(timu)
            val u_option = gson.toJson(u_options)
            val list: MutableList<MutableMap<String, String>> = ArrayList()
            // Only unfinished categories go into the score array, in the fixed order jbrz, zznl,
            // xdzjn, shrg, cdzjn, yygt; an unfinished category with no questions this round is
            // sent as an empty object.
            if (!isTrue1) {
                list.add(hash1)
            }
            if (!isTrue2) {
                list.add(hash2)
            }
            if (!isTrue3) {
                list.add(hash3)
            }
            if (!isTrue4) {
                list.add(hash4)
            }
            if (!isTrue5) {
                list.add(hash5)
            }
            if (!isTrue6) {
                list.add(hash6)
            }
            val score = gson.toJson(list)
            // With error = "zznl,shrg," the last argument becomes "zznl,shrg"; when nothing was
            // recorded it is null.
            if (error != "") {
                if (mPresenter != null) mPresenter!!.getCommit(option_index, u_option, score, error.substring(0, error.length - 1))
            } else {
                if (mPresenter != null) mPresenter!!.getCommit(option_index, u_option, score, null)
            }
        })
        if (adapter != null) {
            // Option buttons inside each question row report here with the row's adapter position.
            adapter!!.setOnItemChildClickListener { baseQuickAdapter, view, position ->
                itemChildClick(baseQuickAdapter, view, position)
            }
        }
        // The first page is always requested with "1" and the starting round number 1.
        if (mPresenter != null) mPresenter!!.getEavluation("1", number.toString())
    }

    /**
     * Turns a question page into the displayed list: each question is tagged with its category key
     * in basetype and given scores -1, and categories are appended in the order jbrz, zznl, xdzjn,
     * shrg, cdzjn, yygt. That order becomes the row order of dataList1, which itemChildClick
     * relies on.
     */
    override fun doSuccess(entity: EavluationEntity?) {
        val list: MutableList<EavluationEntity.EavluationSubEntity> = ArrayList()
        // Before the first commit, every category present in the response is loaded and absent
        // ones are skipped.
        if (!isFirst) {
            if (entity?.jbrz != null) {
                for (subEntity in entity.jbrz!!) {
                    subEntity.basetype = "jbrz"
                    subEntity.scores = -1
                    list.add(subEntity)
                }
            }
            if (entity?.zznl != null) {
                for (subEntity in entity.zznl!!) {
                    subEntity.basetype = "zznl"
                    subEntity.scores = -1
                    list.add(subEntity)
                }
            }
            if (entity?.xdzjn != null) {
                for (subEntity in entity.xdzjn!!) {
                    subEntity.basetype = "xdzjn"
                    subEntity.scores = -1
                    list.add(subEntity)
                }
            }
            if (entity?.shrg != null) {
                for (subEntity in entity.shrg!!) {
                    subEntity.basetype = "shrg"
                    subEntity.scores = -1
                    list.add(subEntity)
                }
            }
            if (entity?.cdzjn != null) {
                for (subEntity in entity.cdzjn!!) {
                    subEntity.basetype = "cdzjn"
                    subEntity.scores = -1
                    list.add(subEntity)
                }
            }
            if (entity?.yygt != null) {
                for (subEntity in entity.yygt!!) {
                    subEntity.basetype = "yygt"
                    subEntity.scores = -1
                    list.add(subEntity)
                }
            }
        } else {
            // After a commit only unfinished categories are loaded, and error is rebuilt from
            // empty so it names just the unfinished categories whose list in this page is empty.
            error = ""
            if (!isTrue1) {
                if (entity?.jbrz!!.isEmpty()) {
                    error = error + "jbrz,"
                } else {
                    for (subEntity in entity!!.jbrz!!) {
                        subEntity.basetype = "jbrz"
                        subEntity.scores = -1
                        list.add(subEntity)
                    }
                }
            }
            if (!isTrue2) {
                if (entity?.zznl!!.isEmpty()) {
                    error = error + "zznl,"
                } else {
                    for (subEntity in entity!!.zznl!!) {
                        subEntity.basetype = "zznl"
                        subEntity.scores = -1
                        list.add(subEntity)
                    }
                }
            }
            if (!isTrue3) {
                if (entity?.xdzjn!!.isEmpty()) {
                    error = error + "xdzjn,"
                } else {
                    for (subEntity in entity!!.xdzjn!!) {
                        subEntity.basetype = "xdzjn"
                        subEntity.scores = -1
                        list.add(subEntity)
                    }
                }
            }
            if (!isTrue4) {
                if (entity?.shrg!!.isEmpty()) {
                    error = error + "shrg,"
                } else {
                    for (subEntity in entity!!.shrg!!) {
                        subEntity.basetype = "shrg"
                        subEntity.scores = -1
                        list.add(subEntity)
                    }
                }
            }
            if (!isTrue5) {
                if (entity?.cdzjn!!.isEmpty()) {
                    error = error + "cdzjn,"
                } else {
                    for (subEntity in entity!!.cdzjn!!) {
                        subEntity.basetype = "cdzjn"
                        subEntity.scores = -1
                        list.add(subEntity)
                    }
                }
            }
            if (!isTrue6) {
                if (entity?.yygt!!.isEmpty()) {
                    error = error + "yygt,"
                } else {
                    for (subEntity in entity!!.yygt!!) {
                        subEntity.basetype = "yygt"
                        subEntity.scores = -1
                        list.add(subEntity)
                    }
                }
            }
        }
        // The page's answers are reset here and the sums at each submit, so each submission
        // carries only this round's answers, each once.
        dataList1.clear()
        // Replaces the shown questions with this page; earlier picks are discarded along with
        // their rows.
        adapter?.setNewData(list)
        // One placeholder row per question with basetype "0", which the submit handler treats as
        // unanswered.
        for (subEntity in list) {
            val map: MutableMap<String, String> = HashMap()
            map["basetype"] = "0"
            map["option"] = "0"
            map["position"] = "0"
            map["scores"] = "-1"
            dataList1.add(map)
        }
    }

    /**
     * Handles the submit response: records each category's new type, and either requests the next
     * question page with the month age and next step per category, or asks for the final feedback
     * once all types are "3".
     */
    override fun doCommit(entity: Eavluation2Entity?) {
        isFirst = true
        // The stored birthday is multiplied by 1000 before TimeUtils turns it into whole years and
        // months of age.
        val ageYear = TimeUtils.getAgeYear(SPUtils.getInstance().babyInfo.birthday.toLong() * 1000) //年龄
        val ageMonth = TimeUtils.getAgeMonth(SPUtils.getInstance().babyInfo.birthday.toLong() * 1000) //月份
        // Age in months with a zero month part counted as one: 2 years 0 months gives 25, 2 years
        // 3 months gives 27.
        val month_age = (ageYear * 12 + if (ageMonth == 0) ageMonth + 1 else ageMonth).toString() //转化成月份
        // number rises before the null check, so even an empty response advances the round.
        number = number + 1
        if (entity == null) return
        // A category absent from the response keeps its previous type.
        if (entity.jbrz != null) {
            type1 = entity.jbrz!!.type
        }
        if (entity.zznl != null) {
            type2 = entity.zznl!!.type
        }
        if (entity.xdzjn != null) {
            type3 = entity.xdzjn!!.type
        }
        if (entity.shrg != null) {
            type4 = entity.shrg!!.type
        }
        if (entity.cdzjn != null) {
            type5 = entity.cdzjn!!.type
        }
        if (entity.yygt != null) {
            type6 = entity.yygt!!.type
        }
        // The test continues while any category's type is not "3"; only when all six are "3" is
        // feedback requested instead.
        if (type1 != "3" || type2 != "3" || type3 != "3" || type4 != "3" || type5 != "3" || type6 != "3") {
            val map: MutableList<HashMap<String, String>?> = ArrayList()
            if (entity.jbrz != null) {
                // The server's total_score joins the running total here, so the next submit
                // reports it.
                totalScores1 = totalScores1 + entity.jbrz!!.total_score.toDouble()
                val hash = HashMap<String, String>()
                hash["month"] = month_age
                hash["name"] = "jbrz"
                hash["type"] = entity.jbrz!!.type
                // num asks for the following step, the server's num plus one: "2" becomes "3".
                hash["num"] = (entity.jbrz!!.num.toInt() + 1).toString()
                // A category finished in an earlier response is left out; one that turns "3" in
                // this same response is still sent, since its flag is set only below.
                if (!isTrue1) {
                    map.add(hash)
                }
            }
            if (entity.zznl != null) {
                totalScores2 = totalScores2 + entity.zznl!!.total_score.toDouble()
                val hash = HashMap<String, String>()
                hash["month"] = month_age
                hash["name"] = "zznl"
                hash["type"] = entity.zznl!!.type
                hash["num"] = (entity.zznl!!.num.toInt() + 1).toString()
                if (!isTrue2) {
                    map.add(hash)
                }
            }
            if (entity.xdzjn != null) {
                totalScores3 = totalScores3 + entity.xdzjn!!.total_score.toDouble()
                val hash = HashMap<String, String>()
                hash["month"] = month_age
                hash["name"] = "xdzjn"
                hash["type"] = entity.xdzjn!!.type
                hash["num"] = (entity.xdzjn!!.num.toInt() + 1).toString()
                if (!isTrue3) {
                    map.add(hash)
                }
            }
            if (entity.shrg != null) {
                totalScores4 = totalScores4 + entity.shrg!!.total_score.toDouble()
                val hash = HashMap<String, String>()
                hash["month"] = month_age
                hash["name"] = "shrg"
                hash["type"] = entity.shrg!!.type
                hash["num"] = (entity.shrg!!.num.toInt() + 1).toString()
                if (!isTrue4) {
                    map.add(hash)
                }
            }
            if (entity.cdzjn != null) {
                totalScores5 = totalScores5 + entity.cdzjn!!.total_score.toDouble()
                val hash = HashMap<String, String>()
                hash["month"] = month_age
                hash["name"] = "cdzjn"
                hash["type"] = entity.cdzjn!!.type
                hash["num"] = (entity.cdzjn!!.num.toInt() + 1).toString()
                if (!isTrue5) {
                    map.add(hash)
                }
            }
            if (entity.yygt != null) {
                totalScores6 = totalScores6 + entity.yygt!!.total_score.toDouble()
                val hash = HashMap<String, String>()
                hash["month"] = month_age
                hash["name"] = "yygt"
                hash["type"] = entity.yygt!!.type
                hash["num"] = (entity.yygt!!.num.toInt() + 1).toString()
                if (!isTrue6) {
                    map.add(hash)
                }
            }
            val gson = Gson()
            val jsonRaw = gson.toJson(map)
            // The JSON array of month, name, type and num entries asks for the next question page.
            if (mPresenter != null) mPresenter!!.getEavluation2(jsonRaw)
        } else {
            if (mPresenter != null) mPresenter!!.getFeedBack()
        }
        // Finished flags are set only after the request is built and stay set for the rest of the
        // screen.
        if (entity.jbrz != null) {
            if (entity.jbrz!!.type == "3") {
                isTrue1 = true
            }
        }
        if (entity.zznl != null) {
            if (entity.zznl!!.type == "3") {
                isTrue2 = true
            }
        }
        if (entity.xdzjn != null) {
            if (entity.xdzjn!!.type == "3") {
                isTrue3 = true
            }
        }
        if (entity.shrg != null) {
            if (entity.shrg!!.type == "3") {
                isTrue4 = true
            }
        }
        if (entity.cdzjn != null) {
            if (entity.cdzjn!!.type == "3") {
                isTrue5 = true
            }
        }
        if (entity.yygt != null) {
            if (entity.yygt!!.type == "3") {
                isTrue6 = true
            }
        }
    }

    /**
     * Final step: posts an EvaluationEvent, toasts the feedback object's string form, opens the
     * record details route with type "0" and closes this screen.
     */
    override fun doFeedBack(entity: Any?) {
        EventBusManager.getInstance().post(EvaluationEvent())
        ArmsUtils.toast(this, entity.toString())
        ARouter.getInstance().build("/cocultivation/RecordDetailsActivity")
            .withString("type","0").navigation()
        finish()
    }

    /**
     * Loading is shown as a modal progress dialog and hidden by dismissing it.
     */
    override fun showLoading() {
        MProgressDialog.showProgress(this)
    }

    override fun hideLoading() {
        MProgressDialog.dismissProgress()
    }

    /**
     * Presenter messages appear as a snackbar.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Records an option pick: rb1, rb2 and rb3 map to A/2, B/1 and C/0. The score is stored on the
     * item and the row at the same position in dataList1 is replaced; other view ids change
     * nothing, but the whole list is still redrawn.
     */
    private fun itemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val subEntity = baseQuickAdapter.getItem(position) as EavluationEntity.EavluationSubEntity
        when (view.id) {
            R.id.rb1 -> {
                subEntity.scores = 2
                val map: MutableMap<String, String> = HashMap()
                map["basetype"] = subEntity.basetype
                map["option"] = "A"
                map["scores"] = "2"
                map["position"] = subEntity.id.toString()
                dataList1[position] = map
            }
            R.id.rb2 -> {
                subEntity.scores = 1
                val map: MutableMap<String, String> = HashMap()
                map["basetype"] = subEntity.basetype
                map["option"] = "B"
                map["scores"] = "1"
                map["position"] = subEntity.id.toString()
                dataList1[position] = map
            }
            R.id.rb3 -> {
                subEntity.scores = 0
                val map: MutableMap<String, String> = HashMap()
                map["basetype"] = subEntity.basetype
                map["option"] = "C"
                map["scores"] = "0"
                map["position"] = subEntity.id.toString()
                dataList1[position] = map
            }
        }
        adapter?.notifyDataSetChanged()
    }

    override fun isDark(): Boolean {
        return true
    }
}
