/*
 * Builds a fragment's view from its generic arguments. onCreateView reads the binding and
 * ViewModel classes by reflection, gets a fragment-scoped ViewModel, then inflates the binding
 * through its static inflate method. When getTitleViewBind returns a binding, the content is
 * attached into that binding's root and the root is returned; the default returns null, so the
 * binding's own root is used. ImmersionBar is set up through SimpleImmersionFragment's
 * initImmersionBar hook.
 */
package com.gardario.haofangfa.tv.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.SimpleImmersionFragment
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

open class BaseFragment<T : ViewBinding, M : ViewModel> : SimpleImmersionFragment() {

    protected var viewModel: M? = null
    protected lateinit var viewBinding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return initViewBindingAndViewModel(inflater, container)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).keyboardEnable(true).init()
    }


    private fun initViewBindingAndViewModel(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View? {
        val type = javaClass.genericSuperclass as ParameterizedType
        try {
            val clazz = type.actualTypeArguments[0] as Class<T>
            val method: Method = clazz.getDeclaredMethod(
                "inflate", LayoutInflater::class.java,
                ViewGroup::class.java, java.lang.Boolean.TYPE
            )

            val viewModelClass = type.actualTypeArguments[1] as Class<M>
            // The ViewModel is fetched before inflation and is scoped to this fragment, not to its
            // activity.
            viewModel = ViewModelProvider(this).get(viewModelClass)

            getTitleViewBind()?.let {
                viewBinding = method.invoke(null, layoutInflater, it.root, true) as T
                return it.root
            } ?: let {
                // attach is false because the fragment attaches the returned view to the container
                // itself.
                viewBinding = method.invoke(null, inflater, container, false) as T
                return viewBinding.root
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        // Reached only after a reflection failure has been logged; the fragment then has no view.
        return null
    }

    open fun onBack(): Boolean {
        return false
    }

    @CallSuper
    open fun getTitleViewBind(): ViewBinding? {
        return null

    }

    open fun getTitle(): String {
        return ""
    }

    open fun onShowInActivity() {}


}
