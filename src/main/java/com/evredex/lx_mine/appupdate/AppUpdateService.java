/*
 * Runs a single app-package download through the system DownloadManager and then installs the file
 * it produced. Callers either start the service with startDownloading (a foreground service on
 * Android O and later) or bind to it with bindDownloading; both pass AppUpdateParams in the
 * intent. downloadApk reads those params, enqueues the request, and registers a content observer
 * and a completion receiver. The observer turns DownloadManager byte counts into a 0–100
 * percentage for the registered listeners. The receiver reports 100 and the file, calls
 * AppUtil.install, unbinds the recorded connections and stops the service. These callbacks share
 * the downloading flag, downloadId and the two lists, and onDestroy unregisters everything and
 * removes a download that has not finished.
 */
package com.evredex.lx_mine.appupdate;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.evredex.lib_common.util.AppUtil;
import com.evredex.lib_common.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppUpdateService extends Service {

    private static final String TAG = "AppUpdateService";
    /**
     * Both start paths put the AppUpdateParams under this key, and downloadApk reads them back
     * with getSerializableExtra.
     */
    private static final String EXTRA_APP_UPDATE_PARAMS = "extra_app_update_params";
    /**
     * The observer and the completion receiver call these on each registered listener.
     * onProgressChanged receives a whole percentage, and onDownloadSuccess receives the resolved
     * APK file.
     */
    public interface DownloadProgressListener {
        void onProgressChanged(int progress);

        void onDownloadSuccess(File path);
    }

    private final AppUpdateBinder appUpdateBinder = new AppUpdateBinder();

    //记录下载状态，限制执行下载任务，防止重复提交下载请求
    private boolean downloading = false;
    /**
     * This is set once the observer and receiver are registered, and onDestroy unregisters them
     * only when it is set. Unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    private boolean receiverRegistered = false;

    /**
     * This is the id returned by enqueue. It filters every DownloadManager query here and is
     * compared against the id carried by completion broadcasts.
     */
    private long downloadId;
    private DownloadManager downloadManager;
    private AppUpdateParams appUpdateParams;

    /**
     * These are the bind records whose connections the completion receiver unbinds before it stops
     * the service.
     */
    private final List<AppUpdateBindData> appUpdateBindDataList = new ArrayList<>();
    private final List<DownloadProgressListener> downloadProgressListenerList = new ArrayList<>();

    /**
     * 通过Activity启动下载Service
     * @param context
     * @param appUpdateParams
     */
    public static void startDownloading(Activity context, AppUpdateParams appUpdateParams) {
        Intent intent = new Intent(context, AppUpdateService.class);
        intent.putExtra(EXTRA_APP_UPDATE_PARAMS, appUpdateParams);
        // On O and later, startForegroundService requires the service to call startForeground soon
        // after starting, and onStartCommand does that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * 绑定下载Service并监听下载进度
     * @param appUpdateBindData
     * @param appUpdateParams
     * @param downloadProgressListener
     */
    public static void bindDownloading(
            AppUpdateBindData appUpdateBindData,
            AppUpdateParams appUpdateParams,
            DownloadProgressListener downloadProgressListener
    ) {
        // bindService does not trigger onStartCommand, so the params travel in this intent and
        // downloadApk is called from onServiceConnected instead.
        Intent intent = new Intent(appUpdateBindData.getServiceActivity(), AppUpdateService.class);
        intent.putExtra(EXTRA_APP_UPDATE_PARAMS, appUpdateParams);
        ServiceConnection serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast works because onBind returns the in-process AppUpdateBinder.
                AppUpdateService.AppUpdateBinder binder = (AppUpdateService.AppUpdateBinder) service;
                if (binder == null) {
                    return;
                }
                AppUpdateService appUpdateService = binder.getService();
                // The connection is stored in the bind data so that stopUnbindUpdateService and
                // the completion receiver unbind the same object that was bound.
                appUpdateBindData.setServiceConnection(this);
                appUpdateService.addAppUpdateBindData(appUpdateBindData);
                appUpdateService.addDownloadProgressListener(downloadProgressListener);
                // If a download is already running, this returns false, and only the listener
                // registration above takes effect.
                appUpdateService.downloadApk(intent);
            }
            @Override
            public void onServiceDisconnected(ComponentName name) {
                //do nothing
            }
        };
        appUpdateBindData.getServiceActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 解绑下载Service
     * @param appUpdateBindData
     */
    public static void stopUnbindUpdateService(AppUpdateBindData appUpdateBindData) {
        // The service is unbound first and then stopped. Once it is neither started nor bound,
        // onDestroy runs and removes any download that is still marked as running.
        appUpdateBindData.getServiceActivity().unbindService(appUpdateBindData.getServiceConnection());
        Intent intent = new Intent(appUpdateBindData.getServiceActivity(), AppUpdateService.class);
        appUpdateBindData.getServiceActivity().stopService(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return appUpdateBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This satisfies the startForeground requirement of the startForegroundService path, using
        // a fixed notification id and channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder notification = new NotificationCompat.Builder(this,"yww.chat1");
            notification
                    .setContentTitle("正在升级")
                    .setContentText("")
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setOngoing(false);
            startForeground(621252519, notification.build());
        }
        // A sticky service that the system restarts can receive a null intent. In that case no
        // download is attempted.
        if (intent != null) {
            downloadApk(intent);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The result is true only when enqueue succeeds. It is false when a download is already
     * running, when the downloads provider is disabled, when the params or URL are missing, or
     * when enqueue throws.
     */
    private boolean downloadApk(Intent intent) {
        if (downloading) {
            return false;
        }
        // The flag is set before any checks so that a second call arriving meanwhile returns
        // early. Each failure path below clears it again.
        downloading = true;
        int downloadProvideState = getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
        // DownloadManager depends on the system downloads provider package. If that package is
        // disabled in any of these three ways, the download is abandoned.
        if (downloadProvideState == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                || downloadProvideState == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                || downloadProvideState == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
        ) {
            downloadFailed();
            return false;
        }

        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        appUpdateParams = (AppUpdateParams) intent.getSerializableExtra(EXTRA_APP_UPDATE_PARAMS);
        if (appUpdateParams == null || appUpdateParams.getApkDownloadUrl().isEmpty()) {
            ToastUtils.INSTANCE.showToast("更新地址有误，请到应用市场或者官网下载更新");
            downloading = false;
            return false;
        }

        Uri downloadUri = Uri.parse(appUpdateParams.getApkDownloadUrl());
        // Both listeners are registered before enqueue so that no progress change or completion
        // broadcast can arrive unobserved.
        registerReceiver(completeDownloadListener, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        getContentResolver().registerContentObserver(
                Uri.parse("content://downloads/my_downloads"),
                true, downloadObserver);
        receiverRegistered = true;

        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setAllowedOverRoaming(false);
        // The MIME type comes from the URL's file extension; for example, a URL ending in ".apk"
        // maps to the Android package archive type.
        String mimeString = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(appUpdateParams.getApkDownloadUrl()));
        request.setMimeType(mimeString);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);

        // The destination is the download directory plus "/" plus the APK name. The completion
        // receiver falls back to this same path when the reported local file does not exist.
        request.setDestinationUri(Uri.fromFile(new File(appUpdateParams.getApkDownloadPath().getAbsolutePath() + "/" + appUpdateParams.getApkName())));
        request.setTitle(appUpdateParams.getApkName());

        try {
            downloadId = downloadManager.enqueue(request);
            return true;
        } catch (IllegalArgumentException e) {
            downloadFailed();
            e.printStackTrace();
            return false;
        }
    }

    /**
     * This is the shared failure path: it shows a toast and clears the flag so that a later call
     * can try again.
     */
    private void downloadFailed() {
        String error = "你的下载管理器好像出问题了，请到应用市场或者官网下载更新";
        ToastUtils.INSTANCE.showToast(error);
        downloading = false;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        if (receiverRegistered) {
            getContentResolver().unregisterContentObserver(downloadObserver);
            unregisterReceiver(completeDownloadListener);
            receiverRegistered = false;
        }
        removeAllAppUpdateBindData();
        removeAllDownloadProgressListener();
        stopForeground(true);
        // If the flag is still true here, the completion receiver never ran, so the unfinished
        // download is removed from DownloadManager.
        if (downloading) {
            downloadManager.remove(downloadId);
            downloading = false;
        }
        super.onDestroy();
    }

    /**
     * This holds the last percentage sent, and onChange notifies listeners only when the value
     * differs from it.
     */
    private int oldProgress = 0;

    /**
     * 事件监听 app更新下载进度
     */
    private final ContentObserver downloadObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // The array holds bytes downloaded, total bytes and status. A total of -1, which stays
            // when no row is found, yields progress 0.
            int[] info = {-1, -1, 0};
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
            Cursor cursor = null;
            try {
                cursor = downloadManager.query(query);
                if (cursor != null && cursor.moveToFirst()) {
                    info[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    info[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    info[2] = cursor.getInt(Math.max(0, cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)));
                }
                // Float division avoids integer truncation to zero. For example, 3,000,000 of
                // 12,000,000 bytes gives 0.25 × 100 = 25.
                int progress = info[1] > 0 ? (int) (info[0] * 1.0f / info[1] * 100) : 0;
                if (progress != oldProgress) {
                    for (DownloadProgressListener listener: downloadProgressListenerList) {
                        if (listener != null) {
                            listener.onProgressChanged(progress);
                        }
                    }
                    oldProgress = progress;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    };

    private final BroadcastReceiver completeDownloadListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // Progress 100 and onDownloadSuccess are sent only when the broadcast's id matches
            // downloadId. The query, install and shutdown below always use this service's
            // downloadId.
            final long downloadCompletedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            if (downloadCompletedId == downloadId) {
                for (DownloadProgressListener listener: downloadProgressListenerList) {
                    if (listener != null) {
                        listener.onProgressChanged(100);
                    }
                }
            }
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor c = downloadManager.query(query);
            if (c.moveToFirst()) {
                String filePath;
                // From N onward the path is taken from COLUMN_LOCAL_URI, because
                // COLUMN_LOCAL_FILENAME is deprecated there. A null URI yields "", which fails the
                // exists check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String fileUri = c.getString(Math.max(0, c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)));
                    filePath = fileUri != null ? Uri.parse(fileUri).getPath() : "";
                } else {
                    filePath = c.getString(Math.max(0, c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME)));
                }
                File apkFile;
                // If the reported path is missing, the file is looked up at the destination that
                // downloadApk requested.
                if (new File(filePath).exists()) {
                    apkFile = new File(filePath);
                } else {
                    File fileDir = appUpdateParams.getApkDownloadPath();
                    apkFile = new File(fileDir, appUpdateParams.getApkName());
                }
                if (downloadCompletedId == downloadId) {
                    for (DownloadProgressListener listener: downloadProgressListenerList) {
                        if (listener != null) {
                            listener.onDownloadSuccess(apkFile);
                        }
                    }
                }
                AppUtil.install(AppUpdateService.this, apkFile);
            }
            c.close();
            for (AppUpdateBindData appUpdateBindData: appUpdateBindDataList) {
                // Each connection is unbound and then set to null, so it is unbound only once per
                // record.
                if (appUpdateBindData != null && appUpdateBindData.getServiceConnection() != null) {
                    appUpdateBindData.getServiceActivity().unbindService(appUpdateBindData.getServiceConnection());
                    appUpdateBindData.setServiceConnection(null);
                }
            }
            // onDestroy runs after this callback returns, by which time downloading is false, so
            // the finished download is not removed.
            stopSelf();
            downloading = false;
        }
    };

    /**
     * Callers in the same process use this binder to get the service instance directly.
     */
    public class AppUpdateBinder extends Binder {

        public AppUpdateService getService() {
            return AppUpdateService.this;
        }
    }


    /**
     * Duplicates are allowed, so adding the same entry twice means it is unbound or notified
     * twice.
     */
    public void addAppUpdateBindData(AppUpdateBindData data) {
        appUpdateBindDataList.add(data);
    }

    public void removeAppUpdateBindData(AppUpdateBindData data) {
        appUpdateBindDataList.remove(data);
    }

    public void removeAllAppUpdateBindData() {
        appUpdateBindDataList.clear();
    }

    public void addDownloadProgressListener(DownloadProgressListener  listener) {
        downloadProgressListenerList.add(listener);
    }

    public void removeDownloadProgressListener(DownloadProgressListener listener) {
        downloadProgressListenerList.remove(listener);
    }

    public void removeAllDownloadProgressListener() {
        downloadProgressListenerList.clear();
    }

}
