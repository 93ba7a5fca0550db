/*
 * Sets up a screen from the subclass's generic arguments. onCreate reads the binding and ViewModel
 * classes by reflection, inflates the binding through its static inflate method, sets the content
 * view and gets the ViewModel from ViewModelProvider, then applies ImmersionBar and hides the
 * action bar. By default the content sits inside a shared title bar whose text, right view,
 * background and back behaviour come from overridable hooks. onBack is asked first by both the
 * hardware back key and the title back button, and one lazily created AppLoading serves all
 * loading methods.
 */
package com.gardario.haofangfa.tv.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.databinding.CommonTitleLayoutBinding
import com.gardario.haofangfa.tv.utills.getMyColor
import com.gardario.haofangfa.tv.widget.AppLoading
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<T : ViewBinding, M : ViewModel> : AppCompatActivity() {
    var commonTitleLayoutBinding: CommonTitleLayoutBinding? = null
    private var appLoading: AppLoading? = null

    protected lateinit var viewModel: M
    protected lateinit var viewBinding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initImmersionBar, because that step reads commonTitleLayoutBinding,
        // which only getTitleViewBind assigns.
        initViewBindingAndViewModel()
        initImmersionBar(ImmersionBar.with(this))
            .init()
        supportActionBar?.hide()
    }

    @CallSuper
    open fun initImmersionBar(immersionBar: ImmersionBar): ImmersionBar {
        // With a title bar, ImmersionBar pads titleTopLayout below the status bar and uses dark
        // status icons; without one the builder is returned unchanged.
        return commonTitleLayoutBinding?.let {
            immersionBar.titleBar(it.titleTopLayout)
                .statusBarDarkFont(true)
        } ?: immersionBar
    }

    private fun initViewBindingAndViewModel() {
        // Works only when the concrete subclass extends BaseActivity directly with concrete
        // classes, e.g. BaseActivity<MainBinding, MainViewModel>, where index 0 is the binding and
        // index 1 the ViewModel.
        val type = javaClass.genericSuperclass as ParameterizedType
        try {
            val clazz = type.actualTypeArguments[0] as Class<T>
            val method: Method = clazz.getDeclaredMethod(
                "inflate", LayoutInflater::class.java,
                ViewGroup::class.java, java.lang.Boolean.TYPE
            )
            getTitleViewBind()?.let {
                // With a title layout, the screen's binding is inflated and attached into the
                // title root (attach = true), and the title root becomes the content view;
                // otherwise the binding's own root does.
                viewBinding = method.invoke(null, layoutInflater, it.root, true) as T
                setContentView(it.root)
            } ?: let {
                viewBinding = method.invoke(null, layoutInflater, null, false) as T
                setContentView(viewBinding.root)
            }
            val viewModelClass = type.actualTypeArguments[1] as Class<M>
            viewModel = ViewModelProvider(this).get(viewModelClass)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed only when onBack reports it handled; otherwise the key goes on
        // to the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && onBack()) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    @CallSuper
    open fun getTitleViewBind(): ViewBinding? {
        // Stores the title binding for the later setters and returns it from inside apply, so the
        // caller nests the content in it.
        CommonTitleLayoutBinding.inflate(layoutInflater, null, false)
            .apply {
                commonTitleLayoutBinding = this
                titleTv.text = getTitleText()
                (getTitleRightView()?.let {
                    rightLayout.addView(it)
                    it
                })?.setOnClickListener {
                    onTitleRightClick()
                }
                backTv.setOnClickListener {
                    // The title back button finishes the activity only when onBack returns false.
                    if (!onBack()) {
                        finish()
                    }
                }
                titleTopLayout.setBackgroundColor(getTitleBgColor())
                return this
            }
    }

    open fun getTitleText(): String = title.toString()


    @SuppressLint("SetTextI18n")
    fun setTitleText(title: String) {
        commonTitleLayoutBinding?.apply {
            titleTv.text = title
        }
    }

    /**
     * Both branches do nothing when no title binding exists.
     */
    fun setTitleGone(flag: Boolean) {
        if (flag) {
            commonTitleLayoutBinding?.apply {
                this.titleTopLayout.visibility = View.GONE
            }
        } else {
            commonTitleLayoutBinding?.apply {
                this.titleTopLayout.visibility = View.VISIBLE
            }
        }
    }

    open fun onTitleRightClick() {}

    open fun onBack(): Boolean {
        return false
    }

    open fun getTitleRightView(): View? {
        return null
    }

    @CallSuper
    open fun getTitleBgColor(): Int {
        return getMyColor(this, R.color.white)
    }

    open fun fragmentToActivity(message: String) {}

    fun showAppLoading(text: String? = "正在加载中,请稍后...") {
        // Created on first use and reused afterwards.
        appLoading ?: let {
            appLoading = AppLoading(this)
        }
        appLoading!!.show(text)
    }

    fun closeAppLoading() {
        appLoading?.hide()
    }

    fun showLockedAppLoading(text: String) {
        // The loading is unlocked around showAppLoading and locked again afterwards. On the first
        // call appLoading is still null, so only the final lock applies.
        appLoading?.isLocked = false
        showAppLoading(text)
        appLoading?.isLocked = true
    }

    fun closeLockedApploading() {
        // Clears the lock set by showLockedAppLoading before hiding.
        appLoading?.isLocked = false
        closeAppLoading()
    }
}
