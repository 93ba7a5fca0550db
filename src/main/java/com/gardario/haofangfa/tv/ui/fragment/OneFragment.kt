/*
 * Declares a Fragment with no layout or behavior of its own.
 */
package com.gardario.haofangfa.tv.ui.fragment

import androidx.fragment.app.Fragment

class OneFragment : Fragment() {
}
