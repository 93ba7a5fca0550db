/*
 * Runs a WeChat scan-to-pay screen for talk-show membership plans. It loads the plans into a list,
 * shows a QR code and price for the chosen plan, and polls payment status every 3 seconds. Two
 * fields link these steps: scanTime comes from the pay-code response and mId from the chosen plan,
 * and a poll is sent only once both are set. Status "1" broadcasts success and closes the screen,
 * status "2" stops polling, and onDestroy also stops polling.
 */
package com.gardario.haofangfa.tv.ui.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Html
import android.util.Base64
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardario.haofangfa.tv.adapter.BuyTalkAdapter
import com.gardario.haofangfa.tv.base.BaseActivity
import com.gardario.haofangfa.tv.bean.TalkSetMealBean
import com.gardario.haofangfa.tv.databinding.ActivityBuyTalkBinding
import com.gardario.haofangfa.tv.utills.L
import com.gardario.haofangfa.tv.utills.StringUtils
import com.gardario.haofangfa.tv.utills.ToastUtils
import com.gardario.haofangfa.tv.viewmodel.WXBuyViewmodel
import com.zallabex.common.manager.UserManager
import com.hwangjr.rxbus.RxBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class BuyTalkActivity : BaseActivity<ActivityBuyTalkBinding, WXBuyViewmodel>() {


    /**
     * Comes from the latest pay-code response and is sent back with every status poll; while it is
     * null or empty, ticks send nothing.
     */
    private var scanTime: String? = null
    /**
     * This is the same list instance the adapter was built with, and setList is given it again
     * after each load.
     */
    private val mBuyTalkData: ArrayList<TalkSetMealBean> = ArrayList()
    private var buyTalkAdapter: BuyTalkAdapter? = null
    /**
     * Set in onSubscribe so that closePayQuery can dispose the running interval.
     */
    var mDisposTime: Disposable? = null
    /**
     * This is the plan whose QR code is shown. It is set on the first load and again on each focus
     * change, and polling reads it.
     */
    private var mId: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleGone(true)
        viewBinding.tvTitle.text = "开通脱口秀会员，畅听知识脱口秀"

        // The plan list comes back through the talkSetData observer below.
        viewModel.getTalSetReal(UserManager.getToken().toString())
        //开始轮询
        startPayQuery()
        // Must run before the setOnFocusListener call below. The adapter is null until then,
        // and the ?. would silently skip the listener.
        initRecycleViewData()
        val talkSetData = viewModel.talkSetData
        talkSetData.observe(this) { it ->
            mBuyTalkData.addAll(it)
            buyTalkAdapter?.setList(mBuyTalkData)
            // The first plan is preselected: its QR code is requested with type 1 and its price
            // fills the pay label.
            loadPayCode(it[0].id, 1)
            mId = it[0].id
            val str =
                "微信扫码支付<font color=\"#FF8200\">${StringUtils.subZeroAndDot(mBuyTalkData.get(0).activityPrice)}</font>元"
            // Html.fromHtml renders the font tag, so only the price is drawn in orange.
            viewBinding.tvWxPay.text = Html.fromHtml(str)


        }
        val payCodeData = viewModel.payCodeData
        payCodeData.observe(this) { it ->
            scanTime = it.scanTime
            // The QR image comes as Base64 text, so it is decoded to bytes before BitmapFactory
            // builds the bitmap.
            val decode: ByteArray = Base64.decode(it.qRcode, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size);
            viewBinding.ivWxCode.setImageBitmap(bitmap)

        }

        val payQueryData = viewModel.payQueryData
        // On any other status value the screen stays and the next tick polls again.
        payQueryData.observe(this) { it ->
            when (it) {
                //1支付成功，2失败
                "1" -> {
                    ToastUtils.show("支付成功")
                    // Other screens can listen on the "action_buy_success" tag, which is sent with
                    // an empty payload.
                    RxBus.get().post("action_buy_success", "")
                    finish()
                }
                "2" -> {
                    ToastUtils.show("请退出当前页面重试")
                    // Stops polling but leaves the screen open, so the user has to leave and come
                    // back to retry.
                    closePayQuery()
                }
            }


        }
        buyTalkAdapter?.setOnFocusListener(object : BuyTalkAdapter.OnFocusListener {
            override fun onFocusClick(position: Int, id: Int) {
                // Changing the focused plan requests a new QR code, which in turn refreshes
                // scanTime.
                loadPayCode(id, 1)
                mId = id
                val str =
                    "微信扫码支付<font color=\"#FF8200\">${StringUtils.subZeroAndDot(mBuyTalkData.get(position).activityPrice)}</font>元"
                viewBinding.tvWxPay.text = Html.fromHtml(str)
            }

        })

    }

    private fun loadPayCode(id: Int, type: Int) {
        viewModel.getPayCode(id, type)
    }

    private fun loadPayQuery(scanTime: String, id: Int, type: Int) {
        viewModel.getPayQuery(scanTime, id, type)
    }

    private fun initRecycleViewData() {
        val recycle = viewBinding.rvRecycle
        buyTalkAdapter = BuyTalkAdapter(mBuyTalkData, 1000)
        recycle.adapter = buyTalkAdapter
        recycle.layoutManager = LinearLayoutManager(recycle.context)
    }

    //开始轮询
    fun startPayQuery() {
        // Disposes any earlier subscription first, so calling this twice does not leave two
        // pollers running.
        closePayQuery()
        // The first tick comes after 3 seconds and then one every 3 seconds; each tick is handled
        // on the main thread, where the fields are also written.
        Observable.interval(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    mDisposTime = d
                }

                override fun onNext(t: Long) {
                    L.i("onNext = $t")
                    // Ticks are skipped until both a pay code and a plan id exist.
                    if (!scanTime.isNullOrEmpty() && mId != null) {
                        loadPayQuery(scanTime!!, mId!!, 1)
                    }

                }

                // An error ends the interval and nothing restarts it.
                override fun onError(e: Throwable) {
                }

            })
    }

    private fun closePayQuery() {
        // The field is cleared only when a live handle is disposed here.
        mDisposTime?.let {
            if (!it.isDisposed) {
                it.dispose()
                mDisposTime = null
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the interval so no queries are sent after the screen is gone.
        closePayQuery()
    }
}
