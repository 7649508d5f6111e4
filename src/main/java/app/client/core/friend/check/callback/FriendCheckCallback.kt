package app.client.core.friend.check.callback

/**
 * Told when a chat message that ChatPresenter sent has finished, whether it went out or failed.
 */
interface FriendCheckCallback {
    fun onFinished()
}
