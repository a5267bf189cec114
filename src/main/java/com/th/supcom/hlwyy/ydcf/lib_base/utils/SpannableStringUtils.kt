/*
 * Wraps a string so that one character range shows in a given text color.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import kotlin.jvm.JvmStatic

object SpannableStringUtils {
    @JvmStatic
    fun setForegroundColor(str: String, color: Int, start: Int, end: Int): SpannableString {
        val spannableString = SpannableString(str)
        val span = ForegroundColorSpan(color)
        // Start is inclusive and end exclusive: for "abcdef", 1 and 3 color "bc". Out-of-range
        // indexes throw.
        spannableString.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
