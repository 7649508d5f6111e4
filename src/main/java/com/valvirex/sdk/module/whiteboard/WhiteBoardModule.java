/*
 * Runs a whiteboard share: it reads a share result, opens a WebSocket to the board URL and relays
 * board traffic between the socket and the event bus. A result is parsed on an io thread and
 * reported on the main thread as event 15002 for a start, or as 15003 for a failure or any other
 * action. A start also queues an open request. MessageHandler handles socket timers, incoming
 * frames and open requests on the handler thread, and keeps openRequested and the pending batch
 * there. Incoming frames go out as event 15001, except type-1 frames, which are batched into event
 * 15005.
 */
package com.valvirex.sdk.module.whiteboard;

import android.annotation.SuppressLint;
import android.log.L;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.util.ThreadedHandler;

import com.valvirex.rxbus.Event;
import com.valvirex.rxbus.EventBus;
import com.valvirex.sdk.model.BaseMessage;
import com.valvirex.sdk.model.PageListMessage;
import com.valvirex.sdk.model.ResourceShareStartData;
import com.valvirex.sdk.model.WhiteBoardOpMessage;
import com.valvirex.util.JsonUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Whiteboard sharing over a WebSocket. Socket and flag work runs on the handler thread through
 * MessageHandler; share results are handled on AndroidSchedulers.mainThread().
 */
public class WhiteBoardModule{

    private static final String TAG = "ShareModule";

    private ThreadedHandler handler;
    private WebSocketClient webSocketClient;
    private EventBus eventBus;
    private boolean openRequested = false;
    /**
     * Set when a start share finds the socket already connected or connecting; the next
     * MSG_OPEN_REQUEST then opens the board over the socket if it is open by then, and otherwise
     * leaves the open to the socket's open.
     */
    private volatile boolean openOnExistingSocket = false;
    /**
     * Type-1 frames waiting to go out as one batch; after each flush the list is replaced rather
     * than cleared, because the posted list is the event's data.
     */
    private ArrayList<String> pendingMessages;
    /**
     * The last parsed share data, written on the io thread by parseShareResult.
     */
    private ResourceShareStartData shareData;


    public WhiteBoardModule(EventBus eventBus) {
        this.eventBus = eventBus;
        // The same handler is given to WebSocketClient, so its timers and socket events reach
        // MessageHandler on this thread.
        this.handler = ThreadedHandler.create("white board handler thread",
                Process.THREAD_PRIORITY_BACKGROUND,
                new MessageHandler());
        webSocketClient = new WebSocketClient(handler);
        pendingMessages = new ArrayList<>();
    }

    @SuppressLint("CheckResult")
    public void startWhiteBoardShare(String uid, String jsonData) {
        // Parsing runs on Schedulers.io(); an empty or null map stops the chain with no event posted.
        Observable.just(jsonData).subscribeOn(Schedulers.io())
                .map(jsonStr -> parseMap(jsonStr))
                .filter(WhiteBoardModule::hasEntries)
                .flatMap(map -> parseShareResult(uid, map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {

                        handleShareData((ResourceShareStartData) o);
                    }

                    public void handleShareData(ResourceShareStartData resourceShareData) {
                        // Null data or a missing action posts 15003 and disconnects, and so does
                        // "stop" or any other action. Only "start" posts 15002 and queues
                        // MSG_OPEN_REQUEST, which comes after the connect that parseShareResult
                        // has already begun.
                        if (resourceShareData == null || TextUtils.isEmpty(resourceShareData.getAction())) {
                            eventBus.post(Event.of(15003));
                            webSocketClient.disconnect();
                        } else if ("start".equals(resourceShareData.getAction())) {
                            eventBus.post(Event.of(15002));
                            postOpenRequest();
                        } else {
                            eventBus.post(Event.of(15003));
                            webSocketClient.disconnect();
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        handleShareError((Throwable) o);
                    }

                    // Reached when parseShareResult returns its error or when any step throws;
                    // nothing is posted here.
                    public void handleShareError(Throwable throwable) {
                        L.i("WhiteBoard get Error: " + throwable.getMessage());
                    }
                });
    }

    /**
     * Reads the payload as a map of string keys to string values, using a Gson TypeToken.
     */
    private Map parseMap(String jsonStr) {
        return (Map) JsonUtil.toObject(jsonStr, new TypeToken<Map<String, String>>() {
        }.getType());
    }

    private static boolean hasEntries(Map map) {
        return map != null && !map.isEmpty();
    }

    private ObservableSource parseShareResult(String uid, Map map) {
        // Expects "callIndex", "whiteboardData" (itself a JSON string) and "whiteboardReason";
        // callIndex is only logged.
        String callIndex = (String) map.get("callIndex");
        String whiteboardData = ((String) map.get("whiteboardData"));
        String whiteboardReason = (String) map.get("whiteboardReason");
        L.i("WhiteBoard-- [callIndex]: " + callIndex + "[whiteboardData]: " + whiteboardData + "[reason]: " + whiteboardReason);
        // Stored before the reason is checked, so even a failed result replaces shareData.
        shareData = JsonUtil.toObject(whiteboardData, ResourceShareStartData.class);
        // The match ignores case, so "state:200" also counts as success. On success with "stop",
        // the socket is closed here and again by the main thread's non-start branch.
        if ("STATE:200".equalsIgnoreCase(whiteboardReason)){
            if ("start".equals(shareData.getAction())) {
                openShareUrl(uid, shareData);
            } else if ("stop".equals(shareData.getAction())) {
                webSocketClient.disconnect();
            }
        } else {
            webSocketClient.disconnect();
            eventBus.post(Event.of(15003));
            // The error skips the main-thread result consumer, so 15003 is posted here instead.
            return Observable.error(new Exception());
        }
        return Observable.just(shareData);
    }

    private void openShareUrl(String uid, ResourceShareStartData shareData) {
        // A null or empty URL leaves the socket alone, yet a "start" still posts 15002 and an open
        // request.
        if (shareData.getUrl() != null && !shareData.getUrl().isEmpty()) {
            StringBuilder url = new StringBuilder()
                    .append(shareData.getUrl())
                    .append("&uid=").append(uid);
            try {
                URI uri = new URI(url.toString());
                // false means no new connection started (already active or connecting on the same
                // URI), so the open message is sent over the existing socket when the request
                // arrives, or when it opens.
                if (!webSocketClient.connect(uri)) {
                    openOnExistingSocket = true;
                }
            } catch (URISyntaxException e) {
                L.w("fail to construct uri for " + url.toString());
            }
        }
    }

    /**
     * Sends through the handler queue, so the text keeps its order relative to open and ping
     * messages.
     */
    public void postText(String text) {
        Message msg = Message.obtain();
        msg.what = MSG_POST_TEXT;
        msg.obj = text;
        if (handler != null) {
            handler.sendMessage(msg);
        } else {
            L.i(TAG, "destroy has been called, handler is null");
        }
    }

    private void postOpenRequest() {
        Message msg = Message.obtain();
        msg.what = MSG_OPEN_REQUEST;
        if (handler != null) {
            handler.sendMessage(msg);
        } else {
            L.i(TAG, "destroy has been called, handler is null");
        }
    }

    /**
     * Used for MSG_OPEN_REQUEST when the socket is already open. A null URL is sent as JSON null,
     * and media and prop are then left out.
     */
    private void openWhiteBoard2() {
        L.i(TAG, "openWhiteBoard() called");
        WhiteBoardOpMessage openBoard = new WhiteBoardOpMessage("wb/0",
                1, "1280x720");
        JSONObject openBoardJson = new JSONObject();
        try {
            openBoardJson.put("type", openBoard.getType());
            if (openBoard.getUrl() == null) {
                openBoardJson.put("url", JSONObject.NULL);
            } else {
                openBoardJson.put("url", openBoard.getUrl());
            }
            if (openBoard.getUrl() != null) {
                openBoardJson.put("media", openBoard.getMedia());
                openBoardJson.put("prop", openBoard.getProp());
            }

            webSocketClient.sendText(openBoardJson.toString());
        } catch (JSONException ex) {
            webSocketClient.sendText(null);
        }
    }

    /**
     * Codes 1 to 6 must match the ones WebSocketClient posts to this handler; the higher codes are
     * used only here.
     */
    private static final int MSG_KEEP_ALIVE = 1;
    private static final int MSG_CHECK_PONG = 2;
    private static final int MSG_DISCONNECTED = 3;
    private static final int MSG_RECONNECT = 4;
    private static final int MSG_OPEN = 5;
    private static final int MSG_RECEIVED_TEXT = 6;
    private static final int MSG_POST_TEXT = 101;
    private static final int MSG_END_WINDOW = 102;
    private static final int MSG_OPEN_REQUEST = 3048;

    private void sendCloseMessage() {
        BaseMessage closeMessage = new BaseMessage(6);
        webSocketClient.sendText(JsonUtil.toJson(closeMessage));
    }

    /**
     * Dispatches handler messages on the white board thread; socket events go back to
     * WebSocketClient, while open, text and batching logic stays here. Unknown codes are ignored.
     */
    public class MessageHandler implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_KEEP_ALIVE:
                    sendPing();
                    break;
                case MSG_CHECK_PONG:
                    checkPongTimeout();
                    break;
                case MSG_DISCONNECTED:
                    handleDisconnected(msg);
                    break;
                case MSG_RECONNECT:
                    reconnect();
                    break;
                case MSG_OPEN:
                    handleOpen();
                    break;
                case MSG_POST_TEXT:
                    forwardText(msg);
                    break;
                case MSG_RECEIVED_TEXT:
                    handleIncomingText(msg);
                    break;
                case MSG_END_WINDOW:
                    flushQueue();
                    break;
                case MSG_OPEN_REQUEST:
                    // Opens now only when the start found an existing connection and that socket
                    // is open. Otherwise it records the request, so the next MSG_OPEN opens the
                    // board. The flag is cleared each time.
                    if (openOnExistingSocket && getWebSocketClient(WhiteBoardModule.this).isActive()) {
                        openWhiteBoard2();
                    } else {
                        setOpenRequested(WhiteBoardModule.this,true);
                    }
                    openOnExistingSocket = false;
                    break;
            }
            return false;
        }

        private void sendPing() {
            getWebSocketClient(WhiteBoardModule.this).sendPing();
        }

        private void checkPongTimeout() {
            getWebSocketClient(WhiteBoardModule.this).checkPongTimeout();
        }

        private void handleDisconnected(Message msg) {
            WebSocketClient ws = getWebSocketClient(WhiteBoardModule.this);
            ws.onDisconnected();
        }

        private void reconnect() {
            WebSocketClient ws = getWebSocketClient(WhiteBoardModule.this);
            ws.reconnect();
        }

        /**
         * Marks the client connected, then sends the open frame if a start request came first, or
         * a type-6 close frame if not. Example: MSG_OPEN_REQUEST followed by MSG_OPEN opens the
         * board, while MSG_OPEN on its own sends the close frame. Clearing the flag ties each
         * request to one socket open.
         */
        private void handleOpen() {
            WebSocketClient ws = getWebSocketClient(WhiteBoardModule.this);
            ws.onConnected();
            if (isOpenRequested(WhiteBoardModule.this)) {
                L.i(TAG, "open white board");
                openWhiteBoardMessage();
            } else {
                sendCloseMessage();
            }
            setOpenRequested(WhiteBoardModule.this, false);
        }

        private void forwardText(Message data) {
            WebSocketClient ws = getWebSocketClient(WhiteBoardModule.this);
            ws.sendText((String) data.obj);
        }

        private void handleIncomingText(Message data) {
            L.i("WhiteBoard handle text arrival-->: " + data.obj.toString());
            String textData = (String) data.obj;
            try {
                // A frame that parses to null, or that throws, is not forwarded.
                BaseMessage message = JsonUtil.toObject(textData, BaseMessage.class);
                if (message == null) {
                    return;
                }
                // After any line request, types 0 and 7 still end in the default case and are
                // posted as 15001. A type-0 frame that also passes the page check requests lines
                // twice. Type 1 alone is held back.
                switch (message.getType()) {
                    case 1:
                        queueText(textData);
                        break;
                    case 0:
                        WhiteBoardOpMessage openMessage = JsonUtil.toObject(textData, WhiteBoardOpMessage.class);
                        if(openMessage.getUrl() != null){
                            requestAllLines();
                        }
                        // falls through to the page list check
                    case 7:
                        PageListMessage pageListMessage = JsonUtil.toObject(textData, PageListMessage.class);
                        // Requests lines only when the page list is non-empty and the current
                        // index c lies inside it. With three pages, c = 2 sends a request, while c
                        // = 3 or -1 does not. The frame is forwarded in every case.
                        if(pageListMessage.getP() != null && pageListMessage.getP().size() > 0
                                && (pageListMessage.getC() >=0 && pageListMessage.getC() < pageListMessage.getP().size())){
                            requestAllLines();
                        }
                        // falls through to forward the text
                    default:
                        getEventBus(WhiteBoardModule.this).post(Event.withData(15001, textData));
                        break;
                }
            } catch (Exception e) {
                L.i("handle whiteboard data on Exception");
            }
        }

        /**
         * Each type-1 frame restarts a 200 ms timer, so a batch goes out 200 ms after the last
         * frame, or at once on the 513th item. A batch can therefore reach the bus after later
         * non-batched frames.
         */
        private void queueText(String data) {
            getHandler(WhiteBoardModule.this).removeMessages(MSG_END_WINDOW);
            getPendingMessages(WhiteBoardModule.this).add(data);
            if (getPendingMessages(WhiteBoardModule.this).size() > 512) {
                flushQueue();
            } else {
                getHandler(WhiteBoardModule.this).sendEmptyMessageDelayed(MSG_END_WINDOW, 200);
            }
        }

        private void flushQueue() {
            // Posts the list object itself; a fresh list then replaces it, so later frames do not
            // change what subscribers received.
            getEventBus(WhiteBoardModule.this).post(Event.withData(15005,
                    getPendingMessages(WhiteBoardModule.this)));
            setPendingMessages(WhiteBoardModule.this, new ArrayList<>());
        }

        private void openWhiteBoardMessage() {
            L.i(TAG, "openWhiteBoard() called");
            WhiteBoardOpMessage openBoard = new WhiteBoardOpMessage("wb/0",
                    1, "1280x720");
            JSONObject openBoardJson = new JSONObject();
            try {
                openBoardJson.put("type", openBoard.getType());
                if (openBoard.getUrl() == null) {
                    openBoardJson.put("url", JSONObject.NULL);
                } else {
                    openBoardJson.put("url", openBoard.getUrl());
                }
                if (openBoard.getUrl() != null) {
                    openBoardJson.put("media", openBoard.getMedia());
                    openBoardJson.put("prop", openBoard.getProp());
                }

                getWebSocketClient(WhiteBoardModule.this).sendText(openBoardJson.toString());
            } catch (JSONException ex) {
                getWebSocketClient(WhiteBoardModule.this).sendText(null);
            }
        }

        private void sendCloseMessage() {
            BaseMessage closeMessage = new BaseMessage(6);
            getWebSocketClient(WhiteBoardModule.this).sendText(JsonUtil.toJson(closeMessage));
        }

        /**
         * Asks the server for all lines with a type-3 message.
         */
        private void requestAllLines() {
            L.i(TAG, "getAllLines() called");
            BaseMessage msg = new BaseMessage(3);
            L.i("whiteboard mira get All line: " + JsonUtil.toJson(msg));
            getWebSocketClient(WhiteBoardModule.this).sendText(JsonUtil.toJson(msg));
        }
    }

    /**
     * These static accessors let MessageHandler reach the module's fields; each setter returns the
     * value it assigns.
     */
    public static WebSocketClient getWebSocketClient(WhiteBoardModule module) {
        return module.webSocketClient;
    }

    public static ThreadedHandler getHandler(WhiteBoardModule module) {
        return module.handler;
    }

    public static EventBus getEventBus(WhiteBoardModule module) {
        return module.eventBus;
    }

    public static ArrayList getPendingMessages(WhiteBoardModule module) {
        return module.pendingMessages;
    }

    public static boolean isOpenRequested(WhiteBoardModule module) {
        return module.openRequested;
    }

    public static ArrayList setPendingMessages(WhiteBoardModule module, ArrayList liines) {
        return module.pendingMessages = liines;
    }

    public static boolean setOpenRequested(WhiteBoardModule module, boolean non) {
        return module.openRequested = non;
    }

    /**
     * Posts an open request through the handler, the same way a start result does.
     */
    public static void triggerOpenRequest(WhiteBoardModule module) {
        module.postOpenRequest();
    }


}
