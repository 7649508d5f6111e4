// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// an event of the SDK's event bus (EventBus beside it): a type and optional data.
package com.valvirex.rxbus;

public class Event {
    private final int type;
    private final Object data;

    private Event(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public static Event of(int type) {
        return new Event(type, null);
    }

    public static Event withData(int type, Object data) {
        return new Event(type, data);
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "Event{type=" + type + ", data=" + data + "}";
    }
}
