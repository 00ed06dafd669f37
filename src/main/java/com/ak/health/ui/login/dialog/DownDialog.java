/*
 * Shows a centered popup that offers the app update described by a VersionBean, downloads the APK
 * with InstallUtils and then hands the file to the installer. initPopupContent fills in the texts
 * and wires both buttons. A tap on the confirm button starts a download, and its progress comes
 * back through the DownloadCallBack methods, with this dialog as the callback. The isLoad flag is
 * set on start and on progress and cleared on completion, failure or cancel; while it is set,
 * confirm taps start no second download. A forced update hides the cancel button and keeps the
 * popup open after the download.
 */
package com.ak.health.ui.login.dialog;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ak.health.R;
import com.ak.health.utils.MyToastUtil;
import com.ak.librarybase.bean.VersionBean;
import com.ak.librarybase.util.AkUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.maning.updatelibrary.InstallUtils;

public class DownDialog extends CenterPopupView implements View.OnClickListener, InstallUtils.DownloadCallBack {

    /**
     * Must be non-null, because initPopupContent and the callbacks read it without a check.
     */
    private VersionBean bean = null;
    private Activity mActivity = null;
    private boolean isLoad = false;


    private TextView tvTitle;
    private TextView tvMsg;
    private TextView tvCancel;
    private TextView tvSure;
    private TextView tvDownSize;
    private ProgressBar pbDownSize;

    public DownDialog(Activity context, VersionBean versionBean) {
        super(context);
        this.mActivity = context;
        this.bean = versionBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_app_down;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvMsg = (TextView) findViewById(R.id.tv_msg);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvDownSize = (TextView) findViewById(R.id.tv_down_size);
        pbDownSize = (ProgressBar) findViewById(R.id.pb_down_size);
        tvTitle.setText("版本更新提示");
        // The update notes are rendered as HTML; when the notes are empty, the layout's own text
        // stays.
        if (!TextUtils.isEmpty(bean.getUpdateMsg())) {
            tvMsg.setText(Html.fromHtml(bean.getUpdateMsg()));
        }
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // With a forced update neither button can close the dialog.
        if (bean.isStrongUpdate()) {
            tvCancel.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure) {
            if (!isLoad) {
                // The file name joins AkUtils.getVersionApk(), the version name and the current
                // time in milliseconds, so repeated downloads get different file names.
                String appLocal = AkUtils.getVersionApk() + bean.getVersionName() + System.currentTimeMillis() + ".apk";
                InstallUtils.with(mActivity)
                        //必须-下载地址
                        .setApkUrl(bean.getDownloadUrl())
                        //非必须-下载保存的文件的完整路径
                        .setApkPath(appLocal)
                        //非必须-下载回调
                        .setCallBack(this)
                        //开始下载
                        .startDownload();
            }
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        isLoad = true;
        pbDownSize.setProgress(0);
        tvDownSize.setVisibility(VISIBLE);
        pbDownSize.setVisibility(VISIBLE);
    }

    @Override
    public void onComplete(String s) {
        isLoad = false;
        // A forced update keeps the dialog on screen even after the download finishes.
        if (!bean.isStrongUpdate()) {
            dismiss();
        }
        MyToastUtil.showShort("下载成功！");
        // The install success callback does nothing; only a failure shows a toast.
        InstallUtils.installAPK(mActivity, s, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFail(Exception e) {
                MyToastUtil.showShort("安装失败！");
            }
        });
    }

    @Override
    public void onLoading(long total, long current) {
        isLoad = true;
        // Multiplying before dividing keeps the integer percentage: 3,000,000 of 12,000,000 bytes
        // gives 300,000,000 / 12,000,000 = 25.
        int progress = (int) ((current * 100) / total);
        tvDownSize.setText("正在下载...（" + progress + "%）");
        pbDownSize.setProgress(progress);
    }

    @Override
    public void onFail(Exception e) {
        isLoad = false;
        MyToastUtil.showShort("下载失败！" + e.getMessage());
    }

    @Override
    public void cancle() {
        // Clears the flag only, so the next confirm tap can start the download again.
        isLoad = false;
    }

}
