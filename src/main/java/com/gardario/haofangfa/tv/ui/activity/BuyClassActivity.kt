/*
 * Sells one course. It loads the course details by the "courseid" extra and the user token, shows
 * them, then requests a WeChat pay code and polls every three seconds for the result. The detail
 * observer supplies the id and price the poll needs, and the pay-code observer supplies scanTime.
 * A query is sent only when all three are set. Result "1" posts ACTION_BUY_SUCCESS and finishes;
 * "2" stops polling.
 */
package com.gardario.haofangfa.tv.ui.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Html
import android.util.Base64
import com.gardario.haofangfa.tv.base.BaseActivity
import com.gardario.haofangfa.tv.databinding.ActivityBuyClassBinding
import com.gardario.haofangfa.tv.manager.ACTION_BUY_SUCCESS
import com.gardario.haofangfa.tv.utills.GlideUtil
import com.gardario.haofangfa.tv.utills.ToastUtils
import com.gardario.haofangfa.tv.viewmodel.WXBuyViewmodel
import com.zallabex.common.manager.UserManager
import com.hwangjr.rxbus.RxBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 购买课程
 */
class BuyClassActivity : BaseActivity<ActivityBuyClassBinding, WXBuyViewmodel>() {
    /**
     * Handle of the running poll; replaced by startPayQuery and cleared by closePayQuery.
     */
    var mDisposTime: Disposable? = null
    /**
     * Taken from the last pay code; together with mId and price it gates each poll.
     */
    private var scanTime: String? = null
    /**
     * Course activityprice, passed unchanged as a string to both the code request and each query.
     */
    private var price: String? = null
    private var mId: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleGone(true)
        viewBinding.tvTitle.text = "购买课程"
        // Read as a string extra and passed on as text.
        val id = intent.getStringExtra("courseid")
        // Polling starts before details load; ticks stay idle until all three fields are set.
        startPayQuery()
        viewModel?.getClassDetailData(UserManager.getToken().toString(), id.toString())

        // The course name replaces the fixed title set above; the same data feeds the pay-code
        // request and the poll.
        viewModel.classDetailData.observe(this) { data ->
            viewBinding.tvTitle.text = data.coursename
            viewBinding.tvSpeaker.text =
                "共" + data.chaptercount + "课时 | 主讲人：" + data.speakerName
            GlideUtil.loadImage(data.courseimgurl, viewBinding.rivIcon)
            viewBinding.tvPrice.text = "¥" + data.activityprice
            // Goods type 1 and version 4 here match the values the poll sends in
            // loadClassPayQuery.
            loadClassPayCode(data.id, 1, data.activityprice, 4)
            mId = data.id
            price = data.activityprice

            val payPrice =
                "微信扫码支付" + "<font color=\"#FF8200\">" + data.activityprice + "</font>" + "元"
            viewBinding.tvWxPay.text = Html.fromHtml(payPrice)
        }

        viewModel.payCodeData.observe(this) { payCodeData ->
            scanTime = payCodeData.scanTime
            // Decoded bytes become the QR bitmap; a null from BitmapFactory clears the image.
            val qrCode = Base64.decode(payCodeData.qRcode, Base64.DEFAULT)
            val wxCode = BitmapFactory.decodeByteArray(
                qrCode,
                0,
                qrCode.size
            )
            viewBinding.ivWxCode.setImageBitmap(wxCode)
        }

        // Same handling as the bookmark screen: "1" confirms and exits, "2" shows a retry hint and
        // stops polling.
        viewModel.payQueryData.observe(this) { data ->
            if (data == "1") {
                ToastUtils.show("支付成功")
                // 购买成功
                RxBus.get().post(ACTION_BUY_SUCCESS, "")
                finish()
            } else if (data == "2") {
                ToastUtils.show("请退出当前页面重试")
                closePayQuery()
            }
        }
    }

    /**
     * Converts the id, type and version to strings for getClassPayCode.
     */
    private fun loadClassPayCode(goodId: Int, type: Int, price: String, version: Int) {
        viewModel.getClassPayCode(
            goodId.toString(),
            type.toString(),
            price,
            version.toString()
        )
    }

    private fun loadClassPayQuery(
        scanTime: String,
        goodId: Int,
        type: Int,
        price: String,
        version: Int
    ) {
        viewModel.getClassPayQuery(
            scanTime,
            goodId.toString(),
            type.toString(),
            price,
            version.toString()
        )
    }

    fun startPayQuery() {
        // Any earlier poll is disposed first, so only one interval runs.
        closePayQuery()
        // First tick fires after three seconds; observeOn keeps field reads and view model calls
        // on the main thread.
        Observable.interval(3L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    mDisposTime = d
                }

                override fun onNext(t: Long) {
                    if (!scanTime.isNullOrEmpty() && mId != null && price != null) {
                        loadClassPayQuery(scanTime!!, mId!!, 1, price!!, 4)
                    }
                }

                // An error ends polling with no restart.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }


    private fun closePayQuery() {
        // The handle is cleared after disposing, so repeated calls are no-ops.
        if (mDisposTime != null && !mDisposTime!!.isDisposed) {
            mDisposTime!!.dispose()
            mDisposTime = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the poll so no query runs after the activity is destroyed.
        closePayQuery()
    }
}
