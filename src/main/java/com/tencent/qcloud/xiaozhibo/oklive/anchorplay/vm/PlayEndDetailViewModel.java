/*
 * Holds state for the broadcast-end detail screen; load only switches the page state to the main
 * page and makes no network request.
 */
package com.tencent.qcloud.xiaozhibo.oklive.anchorplay.vm;

import android.content.Context;

import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.tencent.qcloud.xiaozhibo.oklive.anchorplay.listener.PlayEndDetailListener;

public class PlayEndDetailViewModel extends CommonViewModel<PlayEndDetailListener> {

    public void load(Context mContext){
        uiState.setValue(UIStatePage.MainPage);
    }
}
