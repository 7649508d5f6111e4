package app.video.core.sdk.layout

import com.valvirex.sdk.otf.LayoutBuilder

/**
 * How the SDK lays out the call's videos: page 0 (the default) is the speaker layout, page n the
 * n-th gallery page.
 */
class CallLayoutBuilder(val page: Int = 0) : LayoutBuilder
