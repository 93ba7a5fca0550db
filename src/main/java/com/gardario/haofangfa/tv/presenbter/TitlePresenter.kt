/*
 * A Leanback presenter that inflates one title view per holder and writes the bound item into it.
 */
package com.gardario.haofangfa.tv.presenbter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.Presenter
import com.gardario.haofangfa.tv.R

/**
 * Shows a String tab title in the focusable tv_main_title of R.layout.item_main_title.
 */
class TitlePresenter : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_main_title, parent, false))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        // The item is cast to String, so any other item type throws ClassCastException; the
        // TextView is looked up again on every bind.
        viewHolder.view.findViewById<TextView>(R.id.tv_main_title).text = item as String
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }
}
