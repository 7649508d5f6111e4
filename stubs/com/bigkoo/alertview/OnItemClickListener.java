// Stand-in for the AlertView library (com.bigkoo.alertview, a fork the app calls), which no registry serves.
package com.bigkoo.alertview;

/**
 * Told which button of an AlertView was pressed: the index of an "other" button, or -1 for cancel.
 */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
