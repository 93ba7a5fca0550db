/*
 * Shows the logged-in user's avatar, name and VIP end date above a four-column grid of play
 * history. Tapping an entry reopens its course at the recorded chapter. The header is filled from
 * UserManager at once. The history is requested from the view model and appended to mMinetData
 * when mineData emits. The adapter shares that list and the click handler indexes it.
 */
package com.gardario.haofangfa.tv.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gardario.haofangfa.tv.adapter.MineAdapter
import com.gardario.haofangfa.tv.base.BaseFragment
import com.gardario.haofangfa.tv.bean.MinePlayLogBean
import com.gardario.haofangfa.tv.databinding.FragmentMineBinding
import com.gardario.haofangfa.tv.ui.activity.ClassDetailActivity
import com.gardario.haofangfa.tv.viewmodel.MainViewmodel
import com.zallabex.common.manager.UserManager
import com.gardario.haofangfa.tv.constant.ConstantInt

class MineFragment : BaseFragment<FragmentMineBinding, MainViewmodel>() {

    private val mMinetData = arrayListOf<MinePlayLogBean>()
    private var mineAdapter: MineAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadMineData()

    }

    private fun loadMineData() {
        // The header is filled only when a token exists and getLoginUser returns a user; otherwise
        // the views keep their layout content.
        if (!UserManager.getToken().isNullOrEmpty()) {
            val loginUser = UserManager.getLoginUser()
            if (loginUser != null) {
                com.gardario.haofangfa.tv.utills.GlideUtil.loadImage(loginUser.headimage, viewBinding.tvMineLogo)
                viewBinding.tvMineName.text = loginUser.username
                // Only the first 10 characters of vipEndTime are shown, or all of a shorter one.
                viewBinding.tvMineTime.text =
                    "会员有效期至" + loginUser.vipEndTime.take(10)
            }

        }
        // The history request is sent whether or not a token exists, with ConstantInt.page and
        // "20".
        viewModel?.getMinePlayLogData(UserManager.getToken().toString(),ConstantInt.page,"20")
        viewBinding.rvMineRecycle?.apply {
            mineAdapter = MineAdapter(mMinetData)
            adapter = mineAdapter
            layoutManager = GridLayoutManager(context, 4)
        }
        viewModel?.mineData?.observe(
            viewLifecycleOwner, {
                // Only the list field of each emission is used, and it is added to what is already
                // shown.
                mMinetData.addAll(it.list)
                mineAdapter?.setList(mMinetData)
            }
        )

        // Unlike the purchased-items search, this passes chapterid as well as courseid, both as
        // strings.
        mineAdapter?.setOnItemClickListener { _, view, i ->

            val intent = Intent(activity, ClassDetailActivity::class.java)
            intent.putExtra("courseid", mMinetData[i].courseid.toString())
            intent.putExtra("chapterid", mMinetData[i].chapterid.toString())
            startActivity(intent)
        }

    }


}
