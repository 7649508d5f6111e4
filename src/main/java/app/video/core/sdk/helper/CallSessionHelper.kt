package app.video.core.sdk.helper

/**
 * Set up with the call's presenter; it holds nothing of its own.
 */
class CallSessionHelper
