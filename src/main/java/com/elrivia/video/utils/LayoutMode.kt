/*
 * Names the two video layouts; the constants carry no data of their own.
 */
package com.elrivia.video.utils

/**
 * How the call's videos are laid out: the active speaker large, or all alike in a gallery.
 */
enum class LayoutMode {
    MODE_SPEAKER, MODE_GALLERY
}
