/*
 * Wires twelve keypad buttons once, at construction. Each tap both appends its character to the
 * digits view and calls onKey with it, while reset clears only the shown digits.
 */
package com.elrivia.video.view

import android.view.View
import android.widget.TextView
import com.elrivia.video.R

/**
 * The call's DTMF keypad: each key sends its tone through onKey and is added to the shown digits.
 */
class DtmfHelper(dtmf: View, private val onKey: (String) -> Unit) {
    private val digits: TextView = dtmf.findViewById(R.id.dtmf_text)

    init {
        // The order of these ids must match the characters in "0123456789*#": index 10 (dtmf_s)
        // sends "*" and index 11 (dtmf_p) sends "#".
        val keys = intArrayOf(
            R.id.dtmf_0, R.id.dtmf_1, R.id.dtmf_2, R.id.dtmf_3, R.id.dtmf_4, R.id.dtmf_5,
            R.id.dtmf_6, R.id.dtmf_7, R.id.dtmf_8, R.id.dtmf_9, R.id.dtmf_s, R.id.dtmf_p
        )
        keys.forEachIndexed { i, id ->
            dtmf.findViewById<View>(id).setOnClickListener {
                val key = "0123456789*#"[i].toString()
                digits.append(key)
                onKey(key)
            }
        }
    }

    fun reset() {
        digits.text = ""
    }
}
