package com.valvirex.rxbus;

import android.log.L;

import f.a.e_2;
import f.a.i_2;
import f.a.l.b_2;
import f.a.n.d_2;
import f.a.n.f_2;
import f.a.t.c_2;

import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Delivers events to subscribers filtered by integer type. One sticky event per type is kept and
 * replayed to later subscribers.
 */
public class EventBus {
    private static final String TAG = "Rxbus";

    private final i_2 scheduler;
    private final boolean logging;
    private final boolean checkOrder;
    private final c_2<Event> subject;
    private final Map<Integer, Event> stickyEvents;

    private EventBus(i_2 scheduler, boolean logging, boolean checkOrder) {
        this.scheduler = scheduler;
        this.logging = logging;
        this.checkOrder = checkOrder;
        subject = PublishSubject.create();
        stickyEvents = new ConcurrentHashMap<>();
    }

    public static class Builder {
        private i_2 scheduler;
        private boolean logging;
        private boolean checkOrder;

        public Builder setScheduler(i_2 scheduler) {
            this.scheduler = scheduler;
            return this;
        }

        public EventBus build() {
            // Falls back to a default scheduler when none was set.
            final i_2 scheduler = this.scheduler == null ? f.a.s.a.c() : this.scheduler;
            return new EventBus(scheduler, logging, checkOrder);
        }
    }

    public void post(Event event) {
        L.i(TAG, "post: " + event);
        subject.onNext(event);
    }

    public void postSticky(Event event) {
        L.i(TAG, "postSticky: " + event);
        // Only the latest sticky event of each type is kept, and posting again replaces it.
        stickyEvents.put(event.getType(), event);
        subject.onNext(event);
    }

    public b_2 subscribe(Integer[] interest, d_2<Event> onNext) {
        return subscribe(interest, onNext, scheduler);
    }

    public b_2 subscribe(Integer[] interests, d_2<Event> listener, i_2 scheduler) {
        if (checkOrder) {
            // Throws IllegalArgumentException unless interests are ascending. Duplicates pass: {1,
            // 2, 2} is accepted, {1, 3, 2} rejected.
            checkOrder(interests);
        }

        // A null scheduler means the bus's own scheduler.
        if (scheduler == null) {
            scheduler = this.scheduler;
        }
        // Replay the sticky events matching the interests first.
        subscribeWith(listener, e_2.w(interests)
                .D(scheduler)
                .r(stickyEvents::containsKey)
                .C(stickyEvents::get)
                .r(EventBus::isNotNull));

        return subscribeWith(listener, filteredStream(event -> this.matchesInterest(interests, event), scheduler));
    }

    /**
     * stickyEvents.get can return null if clearStickyEvents ran after containsKey matched.
     */
    private static boolean isNotNull(Event object) {
        return object != null;
    }

    private boolean matchesInterest(Integer[] interests, Event event) {
        return indexOfInterest(interests, event.getType()) >= 0;
    }

    private int indexOfInterest(Integer[] interests, int interest) {
        for (int i = 0; i < interests.length; i++) {
            // interests[i] is unboxed, so values compare by number. A null element throws
            // NullPointerException.
            if (interests[i] == interest) {
                return i;
            }
        }
        return -1;
    }

    private b_2 subscribeWith(d_2<Event> listener, e_2<Event> events) {
        if (logging) {
            return events
                    .n(loggingSubscriber(listener))
                    .H(listener);
        } else {
            return events.H(listener);
        }
    }

    private d_2<Event> loggingSubscriber(d_2<Event> listener) {
        return event -> logDispatch(listener, event);
    }

    private static void logDispatch(final d_2 listener, final Event event) {
        L.d(TAG, String.format("dispatch event %s to %s", event, listener));
    }


    public e_2<Event> observe(Integer event) {
        final e_2<Event> observable = e_2.B(event)
                .r(stickyEvents::containsKey)
                .C(stickyEvents::get)
                .r(EventBus::hasValue)
                .i(filteredStream(e -> matchesType(event, e), scheduler));
        if (logging) {
            return observable.n((d_2<Event>) EventBus::logEvent);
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

    private e_2<Event> filteredStream(f_2<Event> eventMatcher, i_2 scheduler) {
        return subject.D(scheduler).r(eventMatcher);
    }

    private void checkOrder(Integer[] interests) {
        // Sorts a copy so the caller's array keeps its order.
        final Integer[] ointerests = Arrays.copyOf(interests, interests.length);
        Arrays.sort(ointerests);
        if (!Arrays.equals(ointerests, interests)) {
            throw new IllegalArgumentException("interests should be ordered");
        }
    }

    /**
     * Later subscribers get no replay until postSticky runs again.
     */
    public void clearStickyEvents() {
        L.i(TAG, "removeAllStickies");
        stickyEvents.clear();
    }
}
