/*
 * Callback for click and long-click on a child view of a list item, given its parent and position.
 */
package com.jaldeza.cqcom.recylistswipdelete;

import android.view.View;
import android.view.ViewGroup;

public interface SwipeItemOnItemChildClickListener {

    void onItemChildClick(ViewGroup parent, View itemView, int position);

    boolean onItemChildLongClick(ViewGroup parent, View itemView, int position);
}
