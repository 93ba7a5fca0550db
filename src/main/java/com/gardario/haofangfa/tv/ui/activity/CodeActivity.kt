/*
 * Handles phone verification-code login on a TV. An on-screen keypad builds the code in strBuilder
 * and mirrors it into etCode after every key. Confirm accepts only a 6-character code, then calls
 * PhoneLogin and waits for user info, which saves the user and closes the screen. A 60-second
 * TimeCount starts on open and again on each resend, and blocks the resend button while it runs.
 * The two agreement labels open WebViewActivity with an agreement URL.
 */
package com.gardario.haofangfa.tv.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.adapter.KeyBordAdapter
import com.gardario.haofangfa.tv.base.BaseActivity
import com.gardario.haofangfa.tv.constant.URLConstant
import com.gardario.haofangfa.tv.databinding.ActivityCodeBinding
import com.gardario.haofangfa.tv.utills.ToastUtils
import com.gardario.haofangfa.tv.viewmodel.LoginViewmodel
import com.zallabex.common.manager.UserManager

class CodeActivity : BaseActivity<ActivityCodeBinding, LoginViewmodel>() {

    /**
     * Comes from the "phone" intent extra. Both the resend request and the login use it.
     */
    var phone: String? = null

    private var keyBordAdapter: KeyBordAdapter? = null

    /**
     * Holds the typed digits. The text field is only a display and is rewritten from this after
     * each key.
     */
    private val strBuilder = StringBuilder()

    private var timeCount: TimeCount? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleGone(true)
        initKeyBord()
        phone = intent.getStringExtra("phone")

        viewBinding.tvSecretAgree.setOnClickListener {
            val intent = Intent(this@CodeActivity, WebViewActivity::class.java)
            intent.putExtra("url", URLConstant.USER_AGREEMENT)
            startActivity(intent)
        }

        viewBinding.tvUseAgree.setOnClickListener {
            val intent = Intent(this@CodeActivity, WebViewActivity::class.java)
            intent.putExtra("url", URLConstant.SECRET_AGREEMENT)
            startActivity(intent)
        }

        // Runs for 60000 ms with a tick every 1000 ms. onTick shows the whole seconds left, so
        // 45500 ms left shows "(45)".
        timeCount = TimeCount(60000, 1000)
        timeCount?.start()

        viewBinding.tvReCode.setOnClickListener {
            viewModel.getPhoneCodeData(phone.toString())
            // Each resend starts a new countdown. While it ticks, the button is not clickable, so
            // another resend is blocked until onFinish.
            timeCount = TimeCount(60000, 1000)
            timeCount?.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown stops with the screen, so it no longer updates its views.
        timeCount?.cancel()
    }

    private fun loadData(code: String) {
        viewModel.PhoneLogin(phone.toString(), code)
        // When user info is emitted, the user is saved and the screen closes. The observer of an
        // earlier press is removed, so this happens once.
        viewModel.useInfoData.removeObservers(this)
        viewModel.useInfoData.observe(this) {
            UserManager.saveLoginUser(it)
            finish()
        }
    }


    private fun initKeyBord() {
        // TYPE_NULL keeps the system keyboard from opening, so the grid below is the only way to
        // enter text.
        viewBinding.etCode.inputType = InputType.TYPE_NULL
        val recyKeybord = viewBinding.recyKeybord
        // The list order is the key map that the click handler relies on. Positions 0–8 are digits
        // 1–9, 9 is delete, 10 is zero and 11 is confirm.
        keyBordAdapter = KeyBordAdapter(
            arrayListOf(
                "1",
                "2",
                "3",
                "4",
                "5",
                "6",
                "7",
                "8",
                "9",
                "删除",
                "0",
                "确认"
            )
        )
        recyKeybord.adapter = keyBordAdapter
        recyKeybord.layoutManager = GridLayoutManager(recyKeybord.context, 3)

        keyBordAdapter?.setOnItemClickListener { _, _, position ->
            when (position) {
                9 -> {
                    // Delete on an empty code is ignored rather than throwing.
                    if (strBuilder.isNotEmpty()) {
                        strBuilder.deleteCharAt(strBuilder.length - 1)
                    }
                }
                10 -> {
                    strBuilder.append("0")
                }

                11 -> {
                    // Reads the field, which holds strBuilder as set after the previous key. For
                    // example, "12345" is rejected with a toast, and "123456" goes to loadData.
                    val code = viewBinding.etCode.text.toString()
                    if (TextUtils.isEmpty(code) || code.length != 6) {
                        ToastUtils.show("请输入正确的验证码")
                    } else {
                        loadData(code)
                    }
                }
                else -> {
                    // Positions 0–8 append position + 1, so position 4 appends "5". Length is not
                    // capped here, so longer input is only rejected on confirm.
                    strBuilder.append(position + 1)
                }
            }
            // Runs after every key, confirm included, so the field always matches strBuilder.
            viewBinding.etCode.setText(strBuilder.toString())
        }
    }

    /**
     * Inner, so the ticks can reach the activity's viewBinding and resources.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // The disabled look and the non-clickable state are reapplied on every tick.
            viewBinding.tvReCode.isClickable = false
            viewBinding.tvReCode.text = String.format("(%d) 重新获取", millisUntilFinished / 1000)
            viewBinding.tvReCode.background =
                resources.getDrawable(R.drawable.bg_retangle_333333_10dp)
            viewBinding.tvReCode.setTextColor(resources.getColor(R.color.color_666666))
        }

        /**
         * Restores the clickable orange button once the countdown ends.
         */
        override fun onFinish() {
            viewBinding.tvReCode.text = "重新获取"
            viewBinding.tvReCode.isClickable = true
            viewBinding.tvReCode.background =
                resources.getDrawable(R.drawable.bg_retangle_ff8200_10dp)
            viewBinding.tvReCode.setTextColor(resources.getColor(R.color.white))
        }
    }
}
