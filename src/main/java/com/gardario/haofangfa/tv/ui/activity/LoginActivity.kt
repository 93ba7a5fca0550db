/*
 * Lets a user enter a phone number on an on-screen numeric keypad and request a login code for it.
 * Each key press edits strBuilder, and the phone field is then rewritten from it. The confirm key
 * checks the number and passes it to loadData. loadData asks the view model for a code and, once
 * phoneCodeData delivers a value, opens CodeActivity. Two text links each open WebViewActivity
 * with an agreement URL in the "url" extra.
 */
package com.gardario.haofangfa.tv.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.KeyEvent
import androidx.recyclerview.widget.GridLayoutManager
import com.gardario.haofangfa.tv.adapter.KeyBordAdapter
import com.gardario.haofangfa.tv.base.BaseActivity
import com.gardario.haofangfa.tv.constant.URLConstant
import com.gardario.haofangfa.tv.databinding.ActivityLoginBinding
import com.gardario.haofangfa.tv.utills.ToastUtils
import com.gardario.haofangfa.tv.utills.isPhone
import com.gardario.haofangfa.tv.viewmodel.LoginViewmodel

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewmodel>() {
    private var keyBordAdapter: KeyBordAdapter? = null
    /**
     * Holds the typed number. etPhone is only ever set from this builder after a key press, so the
     * builder and the field stay equal.
     */
    private val strBuilder = StringBuilder()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleGone(true)
        initKeyBord()
        viewBinding.tvSecretAgree.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", URLConstant.USER_AGREEMENT)
            startActivity(intent)
        }
        viewBinding.tvUseAgree.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", URLConstant.SECRET_AGREEMENT)
            startActivity(intent)
        }
    }

    private fun initKeyBord() {
        // TYPE_NULL stops the system keyboard from opening, so the grid below is the only way to
        // type.
        viewBinding.etPhone.inputType = InputType.TYPE_NULL
        val recyKeybord = viewBinding.recyKeybord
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
        // The grid has three columns, so the 12 keys form four rows: 1-3, 4-6 and 7-9, then
        // delete, 0 and confirm.
        recyKeybord.layoutManager = GridLayoutManager(recyKeybord.context, 3)
        // positions 0-8 are the digits 1-9, 9 deletes, 10 is the digit 0, 11 confirms
        keyBordAdapter?.setOnItemClickListener { _, _, position ->
            when (position) {
                9 -> {
                    if (strBuilder.isNotEmpty()) {
                        // Delete on an empty number does nothing; the guard keeps deleteCharAt
                        // from getting index -1.
                        strBuilder.deleteCharAt(strBuilder.length - 1)
                    }
                }
                10 -> {
                    strBuilder.append("0")
                }
                11 -> {
                    // An empty field or a value that fails isPhone shows the toast; only a phone
                    // number goes to loadData.
                    if (TextUtils.isEmpty(viewBinding.etPhone.text.toString()) || !viewBinding.etPhone.text.toString()
                            .isPhone()
                    ) {
                        ToastUtils.show("请输入正确的手机号")
                    } else {
                        loadData(viewBinding.etPhone.text.toString())
                    }
                }
                else -> {
                    // Positions 0-8 append position + 1; for example, position 4 appends "5".
                    strBuilder.append(position + 1)
                }
            }
            // Runs after every key, confirm included, which just writes the same text back.
            viewBinding.etPhone.setText(strBuilder.toString())
        }
    }

    private fun loadData(phone: String) {
        // The request starts first, then the observer is attached. The observer is bound to this
        // activity's lifecycle, so it only runs while the activity is active.
        viewModel.getPhoneCodeData(phone)
        // On a value, the code screen opens with the phone number and this activity finishes. The
        // observer of an earlier press is removed, so only this number's screen opens.
        viewModel.phoneCodeData.removeObservers(this)
        viewModel.phoneCodeData.observe(this ) {
            ToastUtils.show("发送成功")
            val intent = Intent(this, CodeActivity::class.java)
            intent.putExtra("phone", phone)
            startActivity(intent)
            finish()
        }

    }

    /**
     * Only delegates to super, so remote and back keys keep their default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        return super.onKeyDown(keyCode, event)
    }
}
