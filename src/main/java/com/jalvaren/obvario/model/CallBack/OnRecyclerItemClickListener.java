/*
 * Click callback that gives the item, its position and the clicked view in one call.
 */
package com.jalvaren.obvario.model.CallBack;

import android.view.View;

public interface OnRecyclerItemClickListener<T> {
    void onClick(T data,int position, View view);
}
