/*
 * Sells bookmark packages: it lists them, shows a WeChat pay QR code for the selected package, and
 * polls every three seconds for the payment result. onCreate starts the poll first, then requests
 * the list. LiveData observers fill the adapter, store the latest code's scanTime, draw the QR,
 * and react to poll results. Focusing another item requests a fresh code for that package. A query
 * is sent only once both scanTime and mId are set.
 */
package com.gardario.haofangfa.tv.ui.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Html
import android.util.Base64
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.adapter.BuyTalkAdapter
import com.gardario.haofangfa.tv.base.BaseActivity
import com.gardario.haofangfa.tv.bean.TalkSetMealBean
import com.gardario.haofangfa.tv.databinding.ActivityBuyTalkBinding
import com.gardario.haofangfa.tv.manager.ACTION_BUY_SUCCESS
import com.gardario.haofangfa.tv.utills.L
import com.gardario.haofangfa.tv.utills.StringUtils
import com.gardario.haofangfa.tv.utills.ToastUtils
import com.gardario.haofangfa.tv.viewmodel.WXBuyViewmodel
import com.hwangjr.rxbus.RxBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import com.gardario.haofangfa.tv.constant.ConstantInt

/**
 * 购买领读课书签
 */
class BuyBookMarkActivity : BaseActivity<ActivityBuyTalkBinding, WXBuyViewmodel>() {
    /**
     * Each list emission is appended here; the adapter and the price lookup by position both read
     * this list.
     */
    private val mBuyTalkData = arrayListOf<TalkSetMealBean>()
    private var buyTalkAdapter: BuyTalkAdapter? = null
    /**
     * Package id sent by each poll: the first package after load, then whichever item was last
     * focused.
     */
    private var mId: Int? = null
    /**
     * Handle of the running poll; closePayQuery disposes and clears it.
     */
    var mDisposTime: Disposable? = null
    /**
     * Taken from the latest pay code; polls wait until it is non-empty.
     */
    private var scanTime: String? = null
    /**
     * Value from totalData; 0 makes the pay-code observer show book_mark_no_buy instead of the QR
     * image.
     */
    private var mFlag: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleGone(true)
        viewBinding.tvTitle.text = "购买领读课书签"
        viewModel.getBookMarkList(ConstantInt.page)
        // Polling starts before any data loads; ticks do nothing until scanTime and mId are set.
        startPayQuery()
        buyTalkAdapter = BuyTalkAdapter(mBuyTalkData, 0)
        viewBinding.rvRecycle.adapter = buyTalkAdapter
        viewBinding.rvRecycle.layoutManager =
            LinearLayoutManager(viewBinding.rvRecycle.context)
        viewModel.bookMarkData.observe(this) { data ->
            mBuyTalkData?.addAll(data)
            buyTalkAdapter?.setList(mBuyTalkData)
            // Uses element 0, so the first package's code and price are shown before any focus
            // change.
            loadPayCode(data[0].id, 3)
            mId = data[0].id
            val payPrice =
                "微信扫码支付" + "<font color=\"#FF8200\">" + StringUtils.subZeroAndDot(
                    mBuyTalkData[0].activityPrice
                ) + "</font>" + "元"
            viewBinding.tvWxPay.text = Html.fromHtml(payPrice)
        }

        viewModel.totalData.observe(this) { type ->
            mFlag = type
        }

        viewModel.payCodeData.observe(this) { payCodeData ->
            scanTime = payCodeData.scanTime
            // qRcode carries Base64 image bytes; BitmapFactory returns null if they do not form an
            // image.
            val qrCode = Base64.decode(payCodeData.qRcode, Base64.DEFAULT)
            val wxCode = BitmapFactory.decodeByteArray(
                qrCode,
                0,
                qrCode.size
            )
            // mFlag comes from a separate LiveData, so this check uses whatever value arrived
            // before this code.
            if (mFlag != null && mFlag == 0) {
                viewBinding.ivWxCode.background =
                    resources.getDrawable(R.drawable.book_mark_no_buy)
            } else {
                viewBinding.ivWxCode.setImageBitmap(wxCode)
            }
        }

        // Result "1" announces the purchase over RxBus and closes the screen; "2" leaves the
        // screen open but stops polling.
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

        buyTalkAdapter?.setOnFocusListener(object : BuyTalkAdapter.OnFocusListener {
            override fun onFocusClick(position: Int, id: Int) {
                // scanTime is replaced only when the new code arrives; the price label is rebuilt
                // from the item at position.
                loadPayCode(id, 3)
                mId = id
                val payPrice =
                    "微信扫码支付" + "<font color=\"#FF8200\">" + StringUtils.subZeroAndDot(
                        mBuyTalkData[position].activityPrice
                    ) + "</font>" + "元"
                viewBinding.tvWxPay.text = Html.fromHtml(payPrice)
            }
        })
    }

    private fun loadPayCode(id: Int, type: Int) {
        viewModel.getPayCode(id, type)
    }

    private fun loadPayQuery(scanTime: String, id: Int, type: Int) {
        viewModel.getPayQuery(scanTime, id, type)
    }

    fun startPayQuery() {
        // Disposing first keeps a single poll running if this is called again.
        closePayQuery()
        // First tick fires after three seconds; ticks are delivered on the main thread, where the
        // fields and view model are used.
        Observable.interval(3L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    mDisposTime = d
                }

                override fun onNext(t: Long) {
                    L.i("onNext = $t")
                    if (!scanTime.isNullOrEmpty() && mId != null) {
                        loadPayQuery(scanTime!!, mId!!, 3)
                    }
                }

                // An error ends the interval with no restart; otherwise it never completes.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }


    private fun closePayQuery() {
        // The handle is nulled after disposing, so a later call skips the dispose.
        if (mDisposTime != null && !mDisposTime!!.isDisposed) {
            mDisposTime!!.dispose()
            mDisposTime = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from sending queries after the activity is gone.
        closePayQuery()
    }
}
