package com.elrivia.video.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The bubble of a chat message; the message row fills it with its content.
 */
class ChatMsgRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
