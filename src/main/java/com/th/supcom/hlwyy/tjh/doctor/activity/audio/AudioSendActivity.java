/*
 * Records a voice message with a hold-to-talk button, or plays one back, and returns the outcome
 * to the calling activity. The audio URL extra picks the mode. With it, playback starts at once
 * and the page closes with RESULT_OK when playback completes. Without it, pressing the bottom area
 * starts recording, releasing stops it, and the send button uploads the file and posts a reply for
 * the selected visit. UI steps go through myHandler messages, while MediaRecordManager reports
 * back through AudioStateListener. A 60-second RecordCountTimer ends recording on its own, and a
 * chain of one-second messages counts down local playback.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.audio;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.utils.PermissionPageUtil;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.upload.NewResInfo;
import com.th.supcom.hlwyy.tjh.doctor.upload.NewResUploadUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;

import org.apache.commons.codec.binary.Base64;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 录音发送与语音播放页面
 */
public class AudioSendActivity extends AppCompatActivity {

    /**
     * These keys are shared by the launch intents and the result intents, so callbackId goes back
     * unchanged.
     */
    private static final String INTENT_AUDIO_URL = "audioUrl";
    private static final String INTENT_CALLBACK_ID = "callbackId";
    private static final String TAG = "AudioSendActivity";

    private static final int MSG_AUDIO_START = 0;
    private static final int MSG_AUDIO_END = 1;
    private static final int MSG_AUDIO_CANCEL = 2;
    private static final int MSG_AUDIO_PLAY_START = 4;
    private static final int MSG_AUDIO_PLAY_STOP = 5;

    @BindView(R.id.iv_page_close)
    ImageView ivPageClose;
    @BindView(R.id.img_voice_status)
    GifImageView imgVoiceStatus;
    @BindView(R.id.layout_voice_status)
    ConstraintLayout layoutVoiceStatus;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_triangle)
    TextView tvTriangle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_action_tip)
    TextView tvActionTip;
    @BindView(R.id.bg_bottom)
    RelativeLayout bgBottom;
    @BindView(R.id.tv_voice_length)
    TextView tvVoiceLength;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.layout_action_btn)
    RelativeLayout layoutActionBtn;
    @BindView(R.id.tv_voice_btn)
    TextView tvVoiceBtn;

    /**
     * Longest recording in seconds; RecordCountTimer gets it times 1000, that is 60000 ms.
     */
    private static final int THRESHOLD_TIME = 60;

    private MediaRecordManager mediaRecordManager;
    /**
     * Empty means record mode; several methods test it to choose between local-file and URL
     * behaviour.
     */
    private String audioUrl = "";
    private String callbackId = "";
    /**
     * Stays null until onAudioRecordResult gets a non-empty path, and the send button does nothing
     * while it is empty.
     */
    private String filePath;
    /**
     * Seconds left in the local playback countdown; updateAudioPlayTimeMsg decrements it before
     * each tick.
     */
    private int audioLength;
    /**
     * Length reported for the last recording; it is shown in the UI and sent with both the reply
     * and the result.
     */
    private int localAudioLength;
    private RecordCountTimer recordCountTimer;
    private GifDrawable gifDrawable;

    private VisitController visitController = Controllers.get(VisitController.class);
    private TempDataController tempDataController = Controllers.get(TempDataController.class);

    /**
     * Starts record mode with request code 1100, which the caller receives in onActivityResult.
     */
    public static void openRecord(Activity activity, String callbackId) {
        final Intent intent = new Intent(activity, AudioSendActivity.class);
        intent.putExtra(INTENT_CALLBACK_ID, callbackId);
        activity.startActivityForResult(intent, 1100);
    }

    /**
     * Starts play mode for audioUrl with request code 1101.
     */
    public static void openPlay(Activity activity, String audioUrl, String callbackId) {
        final Intent intent = new Intent(activity, AudioSendActivity.class);
        intent.putExtra(INTENT_AUDIO_URL, audioUrl);
        intent.putExtra(INTENT_CALLBACK_ID, callbackId);
        activity.startActivityForResult(intent, 1101);
    }

    /**
     * Handler(Callback) binds to the looper of the thread that builds the activity, so each step
     * below runs in order on that thread; returning true marks every message as handled.
     */
    Handler myHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_START:
                    startRecord();
                    break;
                case MSG_AUDIO_END:
                    stopRecord();
                    break;
                case MSG_AUDIO_CANCEL:
                    cancelRecord();
                    break;
                case MSG_AUDIO_PLAY_START:
                    // One countdown tick shows the seconds left and queues the next tick a second
                    // later. With localAudioLength 3, ticks show 2, 1 and 0 at one-second steps;
                    // at 0 the tick just queued is removed and stop runs 800 ms later.
                    tvVoiceLength.setText(msg.arg1 + "");
                    updateAudioPlayTimeMsg();
                    if (msg.arg1 == 0) {
                        myHandler.removeMessages(MSG_AUDIO_PLAY_START);
                        myHandler.sendEmptyMessageDelayed(MSG_AUDIO_PLAY_STOP, 800);
                    }
                    break;
                case MSG_AUDIO_PLAY_STOP:
                    stopPlay();
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_audio_send);
        ButterKnife.bind(this);

        // The recorder and timer are built before initView because play mode calls startPlay from
        // there.
        mediaRecordManager = new MediaRecordManager(new MediaRecordMp3());
        mediaRecordManager.setAudioStateListener(new AudioStateListener() {

            @Override
            public void onAudioRecordResult(String path) {
                // An empty path means the recording failed, so the previous filePath and length
                // are kept.
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.toast("audio record error");
                    return;
                }
                filePath = path;
                localAudioLength = mediaRecordManager.getAudioLength(filePath);
                updateAudioLength(localAudioLength);
            }

            @Override
            public void onAudioPlayComplete() {
                // In URL mode completion also closes the page with RESULT_OK; in local mode only
                // the UI resets.
                myHandler.sendEmptyMessageDelayed(MSG_AUDIO_PLAY_STOP, 800);
                if (!TextUtils.isEmpty(audioUrl)) {
                    playFinish();
                }
            }

            @Override
            public void onAudioPlayError() {
                ToastUtils.toast("play voice error");
                // Errors stop playback at once, without the 800 ms delay used on completion.
                myHandler.sendEmptyMessage(MSG_AUDIO_PLAY_STOP);
            }
        });

        recordCountTimer = new RecordCountTimer(THRESHOLD_TIME * 1000, 1000);

        // The URL extra alone selects the mode: 1 plays, 2 records.
        if (getIntent().hasExtra(INTENT_AUDIO_URL)) {
            audioUrl = getIntent().getStringExtra(INTENT_AUDIO_URL);
            initView(1);
        } else {
            initView(2);
        }

        if (getIntent().hasExtra(INTENT_CALLBACK_ID)) {
            callbackId = getIntent().getStringExtra(INTENT_CALLBACK_ID);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the recorder and drops queued messages and the timer, so no tick or stop
        // touches views after destruction.
        super.onDestroy();
        mediaRecordManager.close();
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        if (recordCountTimer != null) {
            recordCountTimer.cancel();
        }
    }

    /**
     * Both exits return callbackId so the caller can match the result to its request.
     */
    private void cancelPage() {
        final Intent intent = new Intent();
        intent.putExtra(INTENT_CALLBACK_ID, callbackId);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    private void playFinish() {
        final Intent intent = new Intent();
        intent.putExtra(INTENT_CALLBACK_ID, callbackId);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Loads the status GIF, sets visibility for the mode and wires the listeners; type 1 is play
     * mode, any other value is record mode.
     */
    private void initView(int type) {
        try {
            gifDrawable = new GifDrawable(getResources(), R.drawable.gif_voice_status);
            imgVoiceStatus.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 预览模式
        if (type == 1) {
            // layoutActionBtn is hidden and then shown again, so it ends visible in play mode.
            tvVoiceLength.setVisibility(View.GONE);
            tvSecond.setVisibility(View.GONE);
            tvSecond.setVisibility(View.GONE);
            layoutActionBtn.setVisibility(View.GONE);
            tvActionTip.setVisibility(View.GONE);
            bgBottom.setVisibility(View.GONE);

            ivPlay.setVisibility(View.VISIBLE);
            layoutVoiceStatus.setVisibility(View.VISIBLE);
            layoutActionBtn.setVisibility(View.VISIBLE);

            startPlay();
        } else {
            // In record mode the GIF stays still until startRecord starts it.
            gifDrawable.stop();
        }
        ivPageClose.setOnClickListener(view -> cancelPage());

        ivPlay.setOnClickListener(view -> {
            // Acts as a toggle. While playing, local mode also drops pending countdown ticks and
            // queues a stop, and both modes then stop directly.
            if (mediaRecordManager.isPlaying()) {
                if (TextUtils.isEmpty(audioUrl)) {
                    myHandler.removeMessages(MSG_AUDIO_PLAY_START);
                    myHandler.sendEmptyMessage(MSG_AUDIO_PLAY_STOP);
                }
                stopPlay();
            } else {
                startPlay();
            }
        });

        tvCancel.setOnClickListener(view -> {
            cancelPage();
        });

        tvSend.setOnClickListener(v -> {
            // Nothing has been recorded yet, so there is nothing to send.
            if (TextUtils.isEmpty(filePath)) {
                return;
            }

            uploadVoiceFile(filePath, new HttpObserver<CommonResponse<NewResInfo>>() {
                @Override
                public void onNext(CommonResponse<NewResInfo> responseData) {
                    // On upload success the server's resource id is passed on as the media id of
                    // the reply.
                    replyMsg(responseData.data.id);
                }
            });

        });

        // Recording is driven only by touch on the bottom area, through bgBottomTouchListener.
        bgBottom.setOnTouchListener(bgBottomTouchListener);
    }

    /**
     * Uploads only a path that is an existing, readable regular file. Otherwise it shows an error
     * and logs the path, and httpObserver is never called.
     */
    private void uploadVoiceFile(String voiceFilePath, HttpObserver<CommonResponse<NewResInfo>> httpObserver) {
        File file = new File(voiceFilePath);
        if (file.exists() && file.isFile() && file.canRead()) {
            NewResUploadUtils.uploadVoiceFile(file, null, httpObserver);
        } else {
            ToastUtils.error("音频文件已损坏");
            Logger.eTag(TAG, "文件已损坏，无法发送:" + voiceFilePath);
        }
    }

    private void uploadFile() {

    }

    /**
     * Hides the previous result's widgets, marks the button pressed, and starts the GIF, the
     * recorder and the 60-second timer together.
     */
    private void startRecord() {
        tvVoiceLength.setVisibility(View.GONE);
        tvSecond.setVisibility(View.GONE);
        ivPlay.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvSend.setVisibility(View.GONE);

        layoutVoiceStatus.setVisibility(View.VISIBLE);
        tvTriangle.setVisibility(View.VISIBLE);
        tvActionTip.setText(getResources().getString(R.string.release_to_send));
        bgBottom.setSelected(true);

        gifDrawable.start();
        mediaRecordManager.startRecord();
        recordCountTimer.start();
    }

    /**
     * Play mode keeps its own display, so recording lengths are only shown in record mode.
     */
    private void updateAudioLength(int length) {
        if (!TextUtils.isEmpty(audioUrl)) {
            return;
        }
        tvVoiceLength.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvVoiceLength.setText(length + "");
    }

    /**
     * Stopping keeps the result and shows the play button so the recording can be heard before
     * sending; cancelRecord does the same teardown but hides everything.
     */
    private void stopRecord() {
        mediaRecordManager.stopRecord();
        recordCountTimer.cancel();
        // Frame 0 resets the animation to its first image before it stops.
        gifDrawable.seekToFrame(0);
        gifDrawable.stop();

        layoutVoiceStatus.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(View.VISIBLE);
        ivPlay.setImageResource(R.drawable.icon_play);
    }

    private void cancelRecord() {
        mediaRecordManager.stopRecord();
        recordCountTimer.cancel();
        gifDrawable.seekToFrame(0);
        gifDrawable.stop();

        ivPlay.setVisibility(View.GONE);
        layoutVoiceStatus.setVisibility(View.GONE);
        tvVoiceLength.setVisibility(View.GONE);
        tvSecond.setVisibility(View.GONE);
        tvTriangle.setVisibility(View.GONE);
    }

    /**
     * Local playback runs the seconds countdown from localAudioLength; URL playback has no
     * countdown and ends through onAudioPlayComplete.
     */
    private void startPlay() {
        ivPlay.setImageResource(R.drawable.icon_stop_playing);
        gifDrawable.start();
        if (TextUtils.isEmpty(audioUrl)) {
            audioLength = localAudioLength;
            updateAudioPlayTimeMsg();
            mediaRecordManager.playLocalFile();
        } else {
            mediaRecordManager.playAudioUrl(audioUrl);
        }
    }

    /**
     * The counter is decremented first, so the first tick, a second later, already shows one less
     * than the full length.
     */
    private void updateAudioPlayTimeMsg() {
        final Message msg = myHandler.obtainMessage(MSG_AUDIO_PLAY_START);
        msg.arg1 = --audioLength;
        myHandler.sendMessageDelayed(msg, 1000);
    }

    /**
     * In record mode the display goes back to the full recording length after the countdown has
     * changed it.
     */
    private void stopPlay() {
        ivPlay.setImageResource(R.drawable.icon_play);
        mediaRecordManager.stopPlaying();
        gifDrawable.seekToFrame(0);
        gifDrawable.stop();

        if (TextUtils.isEmpty(audioUrl)) {
            tvVoiceLength.setText(localAudioLength + "");
        }
    }

    /**
     * isPermission is set on each press and tells the release handler whether a recording was
     * started.
     */
    final private RxPermissions rxPermissions = new RxPermissions(this);
    boolean isPermission = false;
    private long startT;

    /**
     * Returning true for down, up and cancel keeps this view receiving the rest of the gesture;
     * other actions return false. A press without the permission only asks for it, so recording
     * starts on the next press once it is granted. A refusal offers the settings page or closes
     * the page.
     */
    private View.OnTouchListener bgBottomTouchListener = (view, motionEvent) -> {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isPermission = rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    startT = System.currentTimeMillis();
                    myHandler.sendEmptyMessage(MSG_AUDIO_START);
                } else {
                    rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(isGranted -> {
                        if (!isGranted) {
                            new AlertDialog.Builder(this).setTitle("提示")
                                    .setMessage("应用缺少必要权限，可能导致应用无法使用，是否前往开启权限？")
                                    .setCancelable(false)
                                    .setPositiveButton("前往", (DialogInterface dialog, int which) -> {
                                        dialog.dismiss();
                                        //启动系统的“应用info”界面
                                        PermissionPageUtil.jumpPermissionPage(this);
                                    })
                                    .setNegativeButton("取消", (dialog, which) -> {
                                        dialog.dismiss();
                                        // Declining closes the page without setting a result.
                                        finish();
                                    })
                                    .create()
                                    .show();
                        }
                    });
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isPermission) {
                    updateActionUpUI();
                }
                break;
            default:
                return false;
        }

        return true;
    };

    /**
     * Called both on finger release and by RecordCountTimer.onFinish at the 60-second limit.
     * Duration is measured from the press time in startT: 600 ms gives a too-short warning and
     * cancels, while 1500 ms keeps the recording and shows cancel and send.
     */
    private void updateActionUpUI() {
        bgBottom.setSelected(false);
        tvActionTip.setText(getResources().getString(R.string.press_to_speak));
        gifDrawable.stop();
        layoutVoiceStatus.setVisibility(View.GONE);

        long timeLens = System.currentTimeMillis() - startT;
        if (timeLens < 1000) {
            ToastUtils.warning("时间太短了");
            myHandler.sendEmptyMessage(MSG_AUDIO_CANCEL);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
            tvSend.setVisibility(View.VISIBLE);
            myHandler.sendEmptyMessage(MSG_AUDIO_END);
        }
    }

    /**
     * Reads the file into an array sized to its length and returns it as Base64 text.
     */
    public String encodeBase64File(String path) {
        File file = new File(path);
        byte[] buffer = new byte[(int) file.length()];
        try {
            FileInputStream stream = new FileInputStream(file);
            stream.read(buffer);
            stream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return Base64.encodeBase64String(buffer);
    }

    /**
     * The selected visit is stored either as a VisitEntity or as a LinkedHashMap; the map form is
     * converted to VisitEntity by a round trip through JSON text.
     */
    final void replyMsg(final String mediaId) {

        VisitEntity visitEntity;
        if (tempDataController.getData("selectedVisit") instanceof LinkedHashMap) {
            visitEntity = JSON.parseObject(JSON.toJSONString(tempDataController.getData("selectedVisit")), new TypeReference<VisitEntity>() {
            });
        } else {
            visitEntity = (VisitEntity) tempDataController.getData("selectedVisit");
        }
        String outVisitId = visitEntity.outVisitId + "";
        // Code "0" is the only success. It returns the new message's fields with callbackId and
        // length and closes the page; any other code leaves the page open with an error.
        visitController.replyMsg(outVisitId, "2", mediaId, localAudioLength + "", (code, msg, bean) -> {
            if (code.equals("0")) {

                final Intent intent = new Intent();
                intent.putExtra(INTENT_CALLBACK_ID, callbackId);
                intent.putExtra("outVisitId", outVisitId);
                intent.putExtra("msgId", bean.getMsgId());
                intent.putExtra("voice", bean.getImgUrl());
                intent.putExtra("time", bean.getTime());
                intent.putExtra("senderName", bean.senderName);
                intent.putExtra("senderId", bean.senderId);
                intent.putExtra("length", localAudioLength + "");
                setResult(RESULT_OK, intent);
                finish();

            } else {
                ToastUtils.error("录音失败");
            }
        });
    }

    /**
     * Counts down the recording limit one second at a time and ends recording when it runs out.
     */
    class RecordCountTimer extends CountDownTimer {

        public RecordCountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // 时间显示
            tvSecond.setVisibility(View.GONE);
            tvVoiceLength.setVisibility(View.VISIBLE);
            // l is milliseconds left, so 45000 shows 45 through the second_stop string.
            tvVoiceLength.setText(getResources().getString(R.string.second_stop, l / 1000));
        }

        @Override
        public void onFinish() {
            updateActionUpUI();
        }
    }
}
