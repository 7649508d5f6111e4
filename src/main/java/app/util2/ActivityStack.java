/*
 * Keeps a process-wide stack of the activities that callers push, and offers ways to finish one,
 * several or all of them and to start new screens. The shared instance owns the stack, and push
 * creates it lazily. finishActivity removes an entry and finishes it, and the bulk finishers
 * either build on it or call finish directly. The start helpers copy the boolean "isLianmai" extra
 * from the calling activity into the new intent, and launch from the application context when
 * starting throws.
 */
package app.util2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elrivia.video.MyApplication;

import java.util.Stack;

public class ActivityStack {
    public static ActivityStack instance = new ActivityStack();
    /**
     * Null until the first push. The last element is the top, meaning the most recently pushed
     * activity.
     */
    public Stack<Activity> activities;

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }

        return instance;
    }

    public void push(Activity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }

        activities.add(activity);
    }

    /**
     * Returns the top activity, or null before any push. On a stack that exists but is empty,
     * lastElement throws NoSuchElementException; the start helpers and NotificationObserver.update
     * catch it.
     */
    public Activity currentActivity() {
        if (activities != null) {
            return activities.lastElement();
        }

        return null;
    }

    /**
     * Removes the first matching entry, then finishes the activity. With a null activity the
     * removal is skipped, and the NullPointerException from finish is logged by the outer catch.
     */
    public void finishActivity(Activity activity) {
        try {
            if (activities != null && activity != null) {
                activities.remove(activity);
            }
            try {
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            LogUtil2.log("" + e.getMessage());
        }
    }

    /**
     * Finishes each activity whose class is not exactly cls; subclasses are finished too, because
     * the comparison is by Class identity. Each finish shrinks the stack, so i steps back and size
     * is re-read to revisit the slot the next entry moved into. Example: with [A, B, C] and cls B,
     * A is finished and the stack becomes [B, C] at i 0. B is kept, then i 1 finishes C, leaving
     * [B].
     */
    public void finishAllExcept(Class<?> cls) {
        try {
            if (activities != null) {
                for (int i = 0, size = activities.size(); i < size; i++) {
                    if ((activities.get(i) != null) && (cls != activities.get(i).getClass())) {
                        finishActivity(activities.get(i));
                        i--;
                        size = activities.size();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil2.log("" + e.getMessage());
        }
    }

    public void finishActivities(Class<?> cls) {
        try {
            if (activities != null) {
                // Iterates over an array copy because finishActivity removes entries from the live
                // stack.
                for (Activity activity : activities.toArray(new Activity[0])) {
                    if (activity.getClass().equals(cls)) {
                        finishActivity(activity);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil2.log("" + e.getMessage());
        }
    }

    public void finishAll() {
        try {
            if (activities != null) {
                // Entries stay in place while each is finished, so plain indexing works. clear
                // empties the stack afterwards.
                for (int i = 0, size = activities.size(); i < size; i++) {
                    if (activities.get(i) != null) {
                        activities.get(i).finish();
                    }
                }

                activities.clear();
            }
        } catch (Exception e) {
            LogUtil2.log("" + e.getMessage());
        }
    }

    public void finishAllQuietly() {
        try {
            finishAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
     * from it.
     */
    public final void launchFromAppContext(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(MyApplication.Companion.getInstance(), pClass);

        if (pBundle != null) {
            intent.putExtras(pBundle);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.Companion.getInstance().startActivity(intent);
    }

    /**
     * Copies isLianmai (false when absent) before merging pBundle, so a bundle holding the same
     * key overrides it. A null activity retries with the top of the stack, and any exception falls
     * back to launchFromAppContext.
     */
    public void startActivity2(Activity activity, Class<?> pClass, Bundle pBundle) {
        try {
            if (null != activity) {
                Intent intent = new Intent(MyApplication.Companion.getInstance(), pClass);
                intent.putExtra("isLianmai", activity.getIntent().getBooleanExtra("isLianmai", false));
                if (pBundle != null) {
                    intent.putExtras(pBundle);
                }

                activity.startActivity(intent);
            } else {
                startActivity2(ActivityStack.getInstance().currentActivity(), pClass, pBundle);
            }
        } catch (Exception e) {
            launchFromAppContext(pClass, pBundle);
            e.printStackTrace();
        }
    }

    public void startActivityForResult(Activity activity, Class<?> pClass, Bundle pBundle, int requestCode) {
        try {
            if (null != activity) {
                Intent intent = new Intent(MyApplication.Companion.getInstance(), pClass);
                intent.putExtra("isLianmai", activity.getIntent().getBooleanExtra("isLianmai", false));
                if (pBundle != null) {
                    intent.putExtras(pBundle);
                }

                activity.startActivityForResult(intent, requestCode);
            } else {
                // Without an activity this falls back to startActivity2, so the screen opens
                // without a result and requestCode goes unused.
                startActivity2(ActivityStack.getInstance().currentActivity(), pClass, pBundle);
            }
        } catch (Exception e) {
            launchFromAppContext(pClass, pBundle);
            e.printStackTrace();
        }
    }
}
