/*
 * Adds a doOnSubscribe step that ties each new subscription's disposable to the owner's lifecycle;
 * bindLifecycle offers the same step as an extension call.
 */
package app.rx.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

/**
 * Ties a request to its page: the subscription is disposed when the page is destroyed, so no answer reaches a
 * closed page. Subscribe on the main thread.
 */
object LifecycleBinder {
    @JvmStatic
    fun <T> bind(observable: Observable<T>, owner: LifecycleOwner): Observable<T> =
        observable.doOnSubscribe { disposable ->
            val lifecycle = owner.lifecycle
            // A page already destroyed at subscribe time gets its subscription disposed at once,
            // since no ON_DESTROY would follow.
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                disposable.dispose()
            } else {
                lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer removes itself before disposing, so the lifecycle keeps
                            // no reference to this subscription afterwards.
                            lifecycle.removeObserver(this)
                            disposable.dispose()
                        }
                    }
                })
            }
        }
}

fun <T> Observable<T>.bindLifecycle(owner: LifecycleOwner) = LifecycleBinder.bind(this, owner)
