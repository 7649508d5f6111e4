/*
 * Routes Event objects to subscribers by integer type through a single PublishSubject that every
 * post feeds. postSticky also keeps the latest event of each type, so later subscribe or observe
 * calls replay it before live events. Subscribers receive events on a chosen Scheduler, which
 * defaults to the bus's own. When logging is set, a dispatch step runs before each listener call.
 * The Builder only sets the scheduler and falls back to Schedulers.io().
 */
package com.valvirex.rxbus;

import android.log.L;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.Subject;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventBus {
    private static final String TAG = "Rxbus";

    private final Scheduler scheduler;
    private final boolean logging;
    private final boolean checkOrder;
    private final Subject<Event> subject;
    /**
     * Latest sticky event per type; replay reads it on the subscriber's scheduler while postSticky
     * writes it on the caller's thread, hence the ConcurrentHashMap.
     */
    private final Map<Integer, Event> stickyEvents;

    private EventBus(Scheduler scheduler, boolean logging, boolean checkOrder) {
        this.scheduler = scheduler;
        this.logging = logging;
        this.checkOrder = checkOrder;
        // A PublishSubject hands live subscribers only the events posted after they subscribe, and
        // the stored stickies cover the rest.
        subject = PublishSubject.create();
        stickyEvents = new ConcurrentHashMap<>();
    }

    public static class Builder {
        private Scheduler scheduler;
        private boolean logging;
        private boolean checkOrder;

        public Builder setScheduler(Scheduler scheduler) {
            this.scheduler = scheduler;
            return this;
        }

        public EventBus build() {
            // Falls back to Schedulers.io() when setScheduler was never called or was given null.
            final Scheduler scheduler = this.scheduler == null ? Schedulers.io() : this.scheduler;
            return new EventBus(scheduler, logging, checkOrder);
        }
    }

    public void post(Event event) {
        L.i(TAG, "post: " + event);
        subject.onNext(event);
    }

    public void postSticky(Event event) {
        L.i(TAG, "postSticky: " + event);
        // Replaces any earlier sticky of the same type, so only the newest one is replayed.
        stickyEvents.put(event.getType(), event);
        subject.onNext(event);
    }

    public Disposable subscribe(Integer[] interest, Consumer<Event> onNext) {
        return subscribe(interest, onNext, scheduler);
    }

    public Disposable subscribe(Integer[] interests, Consumer<Event> listener, Scheduler scheduler) {
        // When checkOrder is set, unsorted interests are rejected with an
        // IllegalArgumentException.
        if (checkOrder) {
            checkOrder(interests);
        }

        if (scheduler == null) {
            scheduler = this.scheduler;
        }
        // Replay the sticky events matching the interests first.
        subscribeWith(listener, Observable.fromArray(interests)
                .observeOn(scheduler)
                .filter(stickyEvents::containsKey)
                .flatMapMaybe(key -> Maybe.fromCallable(() -> stickyEvents.get(key)))
                .filter(EventBus::isNotNull));

        // The live subscription is a separate stream from the replay, and only its Disposable is
        // returned to the caller.
        return subscribeWith(listener, filteredStream(event -> this.matchesInterest(interests, event), scheduler));
    }

    private static boolean isNotNull(Event object) {
        return object != null;
    }

    private boolean matchesInterest(Integer[] interests, Event event) {
        return indexOfInterest(interests, event.getType()) >= 0;
    }

    private int indexOfInterest(Integer[] interests, int interest) {
        for (int i = 0; i < interests.length; i++) {
            // Compares by value through unboxing, so distinct Integer objects with equal values
            // still match, and the linear scan does not rely on the sort order checkOrder
            // enforces.
            if (interests[i] == interest) {
                return i;
            }
        }
        return -1;
    }

    private Disposable subscribeWith(Consumer<Event> listener, Observable<Event> events) {
        if (logging) {
            return events
                    .doOnNext(loggingSubscriber(listener))
                    .subscribe(listener);
        } else {
            return events.subscribe(listener);
        }
    }

    private Consumer<Event> loggingSubscriber(Consumer<Event> listener) {
        return event -> logDispatch(listener, event);
    }

    private static void logDispatch(final Consumer listener, final Event event) {
        L.d(TAG, String.format("dispatch event %s to %s", event, listener));
    }


    /**
     * Single-type counterpart of subscribe that returns the stream instead of subscribing; the
     * sticky lookup runs on the subscribing thread when the Observable is subscribed, and
     * mergeWith adds live events on the bus scheduler.
     */
    public Observable<Event> observe(Integer event) {
        final Observable<Event> observable = Observable.just(event)
                .filter(stickyEvents::containsKey)
                .flatMapMaybe(key -> Maybe.fromCallable(() -> stickyEvents.get(key)))
                .filter(EventBus::hasValue)
                .mergeWith(filteredStream(e -> matchesType(event, e), scheduler));
        if (logging) {
            // Attached after the merge, so replayed and live events both pass through logEvent.
            return observable.doOnNext((Consumer<Event>) EventBus::logEvent);
        }
        return observable;
    }

    private static boolean hasValue(Event event) {
        return event != null;
    }

    private static boolean matchesType(Integer event, Event e) {
        return event == e.getType();
    }

    private static void logEvent(Event event) {
        L.d(TAG, String.format("dispatch event %s", event));
    }

    private Observable<Event> filteredStream(Predicate<Event> eventMatcher, Scheduler scheduler) {
        // observeOn comes before filter, so matching runs on the target scheduler rather than on
        // the posting thread.
        return subject.observeOn(scheduler).filter(eventMatcher);
    }

    private void checkOrder(Integer[] interests) {
        // Sorts a copy and leaves the caller's array untouched; for example {1, 3, 2} sorts to {1,
        // 2, 3}, differs and throws, while {1, 1, 2} passes unchanged.
        final Integer[] ointerests = Arrays.copyOf(interests, interests.length);
        Arrays.sort(ointerests);
        if (!Arrays.equals(ointerests, interests)) {
            throw new IllegalArgumentException("interests should be ordered");
        }
    }

    public void clearStickyEvents() {
        L.i(TAG, "removeAllStickies");
        // Only drops the stored stickies; current subscriptions and live delivery are unaffected.
        stickyEvents.clear();
    }
}
