/*
 * A name and age pair whose defaults let it be built with no arguments.
 */
package com.syvetor.answer.bean

import androidx.annotation.Keep

@Keep
data class AnswerTestBean(
    val name: String = "",
    val age: Int = 0
)
