/*
 * Records a short voice message and sends it, or plays back a given audio URL; the presence of the
 * audioUrl extra picks the mode in onCreate. In record mode, pressing the bottom bar posts
 * MSG_AUDIO_START to myHandler, and releasing it (or the 60 s RecordCountTimer running out) goes
 * through updateActionUpUI, which posts MSG_AUDIO_END or MSG_AUDIO_CANCEL depending on whether the
 * press lasted at least one second. Send uploads the recorded file, passes the returned resource
 * id to VisitController.replyMsg, and finishes with the reply details. Playback counts down
 * through repeated MSG_AUDIO_PLAY_START messages that decrement audioLength once a second. Every
 * result Intent carries the caller's callbackId back.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.audio;

import android.Manifest;
import android.app.Activity;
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

public class CareModeAudioSendActivity extends AppCompatActivity {

    private static final String TAG = "CareModeAudioSendActivity";

    /**
     * Message codes handled by myHandler; all recording and playback steps are posted through it
     * so they run on the main thread after the current touch event returns.
     */
    private static final int MSG_AUDIO_START = 0;
    private static final int MSG_AUDIO_END = 1;
    private static final int MSG_AUDIO_CANCEL = 2;
    private static final int MSG_AUDIO_PLAY_START = 4;
    private static final int MSG_AUDIO_PLAY_STOP = 5;

    private static final int THRESHOLD_TIME = 60; // 录制音频的最大时长(单位s)

    /**
     * Intent extra keys; the callbackId key is also written into every result Intent so the caller
     * can match the result to its request.
     */
    private static final String INTENT_AUDIO_URL = "audioUrl";
    private static final String INTENT_CALLBACK_ID = "callbackId";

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

    private MediaRecordManager mediaRecordManager;
    private RecordCountTimer recordCountTimer;
    /**
     * Time of the last ACTION_DOWN with permission granted; updateActionUpUI measures the hold
     * length against it.
     */
    private long startT;
    /**
     * Set only by onAudioRecordResult with a non-empty path; the send button does nothing while it
     * is empty.
     */
    private String filePath;
    /**
     * Playback countdown value, decremented by updateAudioPlayTimeMsg before each tick is posted.
     */
    private int audioLength;
    /**
     * Length of the last recording as reported by getAudioLength; shown in the UI and sent as the
     * message length in replyMsg.
     */
    private int localAudioLength;
    private GifDrawable gifDrawable;

    private VisitController visitController = Controllers.get(VisitController.class);
    private TempDataController tempDataController = Controllers.get(TempDataController.class);

    /**
     * For MSG_AUDIO_PLAY_START, arg1 is the remaining count; each tick shows it and posts the next
     * one. Example with audioLength 3: ticks show 2, 1, 0; at 0 the just-posted -1 tick is removed
     * and MSG_AUDIO_PLAY_STOP is queued 800 ms later.
     */
    Handler myHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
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
                    tvVoiceLength.setText("" + message.arg1);
                    updateAudioPlayTimeMsg();
                    if (message.arg1 == 0) {
                        myHandler.removeMessages(MSG_AUDIO_PLAY_START);
                        myHandler.sendEmptyMessageDelayed(MSG_AUDIO_PLAY_STOP, 800);
                    }
                    break;
                case MSG_AUDIO_PLAY_STOP:
                    stopPlay();
                    break;
            }
            return true;
        }
    });


    private String audioUrl = "";
    private String callbackId = "";


    /**
     * No audioUrl extra is added, so onCreate opens record mode; request code 1100.
     */
    public static void openRecord(Activity activity, String callbackId) {
        Intent intent = new Intent(activity, CareModeAudioSendActivity.class);
        intent.putExtra(INTENT_CALLBACK_ID, callbackId);
        activity.startActivityForResult(intent, 1100);
    }

    /**
     * Play mode with request code 1101; playback starts as soon as the view is set up.
     */
    public static void openPlay(Activity activity, String audioUrl, String callbackId) {
        Intent intent = new Intent(activity, CareModeAudioSendActivity.class);
        intent.putExtra(INTENT_AUDIO_URL, audioUrl);
        intent.putExtra(INTENT_CALLBACK_ID, callbackId);
        activity.startActivityForResult(intent, 1101);
    }

    /**
     * Created during field initialization with this activity as its host.
     */
    private final RxPermissions rxPermissions = new RxPermissions(this);

    /**
     * Set on ACTION_DOWN; a release only ends recording when permission was granted at the press.
     */
    boolean isPermission = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_send_care_mode);
        ButterKnife.bind(this);


        mediaRecordManager = new MediaRecordManager(new MediaRecordMp3());

        mediaRecordManager.setAudioStateListener(new AudioStateListener() {

            @Override
            public void onAudioRecordResult(String recordFilePath) {
                // An empty path means the recorder produced nothing; filePath keeps its earlier
                // value.
                if (TextUtils.isEmpty(recordFilePath)) {
                    ToastUtils.toast("audio record error");
                    return;
                }
                filePath = recordFilePath;
                localAudioLength = mediaRecordManager.getAudioLength(filePath);
                updateAudioLength(localAudioLength);
            }

            @Override
            public void onAudioPlayComplete() {
                // The UI stops 800 ms after completion; in play mode the activity also finishes
                // with RESULT_OK right away.
                myHandler.sendEmptyMessageDelayed(MSG_AUDIO_PLAY_STOP, 800);
                if (!TextUtils.isEmpty(audioUrl)) {
                    playFinish();
                }
            }

            @Override
            public void onAudioPlayError() {
                ToastUtils.toast("play voice error");
                myHandler.sendEmptyMessage(MSG_AUDIO_PLAY_STOP);
            }
        });

        // Caps a recording at 60 s with one tick per second; onFinish ends it like a finger
        // release.
        recordCountTimer = new RecordCountTimer(60 * 1000, 1000);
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
        super.onDestroy();
        // Pending handler messages and the timer are cleared so no tick or delayed stop touches
        // views after destroy.
        this.mediaRecordManager.close();
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        if (recordCountTimer != null) {
            recordCountTimer.cancel();
        }
    }

    /**
     * Countdown shown during recording; each tick displays whole seconds left, e.g. 45 600 ms left
     * shows 45 through the second_stop string.
     */
    class RecordCountTimer extends CountDownTimer {

        public RecordCountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvSecond.setVisibility(View.GONE);
            tvVoiceLength.setVisibility(View.VISIBLE);
            tvVoiceLength.setText(getResources().getString(R.string.second_stop, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            updateActionUpUI();
        }

    }

    /**
     * Closing without sending returns RESULT_CANCELED, still carrying callbackId.
     */
    private void cancelPage() {
        Intent resultData = new Intent();
        resultData.putExtra(INTENT_CALLBACK_ID, this.callbackId);
        setResult(Activity.RESULT_CANCELED, resultData);
        finish();
    }

    /**
     * Used in play mode, when the remote audio finishes playing.
     */
    private void playFinish() {
        Intent resultData = new Intent();
        resultData.putExtra(INTENT_CALLBACK_ID, this.callbackId);
        setResult(Activity.RESULT_OK, resultData);
        finish();
    }

    /**
     * statCode 1 is play mode and any other value is record mode, where the GIF stays stopped
     * until recording starts. The GIF drawable is shared by every later start and stop call.
     */
    private void initView(int statCode) {
        try {
            gifDrawable = new GifDrawable(getResources(), R.drawable.gif_voice_status);
            imgVoiceStatus.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Play mode hides the bottom bar that carries the record touch listener; layoutActionBtn
        // ends up visible.
        if (statCode == 1) {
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
            gifDrawable.stop();
        }
        ivPageClose.setOnClickListener(v -> {
            cancelPage();
        });
        // Toggles playback. For a local recording it also drops pending countdown ticks and queues
        // a stop message; in URL mode only stopPlay runs.
        ivPlay.setOnClickListener(v -> {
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
        tvCancel.setOnClickListener(v -> {
            cancelPage();
        });
        tvSend.setOnClickListener(v -> {
            // Nothing has been recorded yet, so there is nothing to send.
            if (TextUtils.isEmpty(filePath)) return;

            // 上传语音文件
            uploadVoiceFile(filePath, new HttpObserver<CommonResponse<NewResInfo>>() {
                @Override
                public void onNext(CommonResponse<NewResInfo> response) {
                    // The uploaded resource id becomes the voice content of the reply.
                    replyMsg(response.data.id);
                }
            });

        });

        bgBottom.setOnTouchListener(bgBottomTouchListener);
    }

    /**
     * Checks that the file exists, is a regular file and is readable before uploading; otherwise
     * it shows an error and the observer is never called, so no reply is sent.
     */
    private void uploadVoiceFile(String path, HttpObserver<CommonResponse<NewResInfo>> responseHttpObserver) {
        File file = new File(path);
        if(!(file.exists() && file.isFile() && file.canRead())){
            ToastUtils.error("音频文件已损坏");
            Logger.eTag(TAG, "文件已损坏，无法发送:"+path);
            return;
        }
        NewResUploadUtils.uploadVoiceFile(file,null,responseHttpObserver);
    }

    private void uploadFile() {
    }



    /**
     * Switches the UI to the recording state and hides play, cancel and send. It then starts the
     * GIF, the recorder and the 60 s countdown.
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

    private void updateAudioLength(int audioTimes) {
        // In play mode the recording length is never shown.
        if (!TextUtils.isEmpty(audioUrl)) return;
        tvVoiceLength.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvVoiceLength.setText("" + audioTimes);
    }

    /**
     * Keeps the recording: the GIF is reset to its first frame and the play button appears so the
     * user can listen before sending.
     */
    private void stopRecord() {
        mediaRecordManager.stopRecord();
        recordCountTimer.cancel();
        gifDrawable.seekToFrame(0);
        gifDrawable.stop();
        layoutVoiceStatus.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(View.VISIBLE);
        ivPlay.setImageResource(R.drawable.icon_play);
    }


    /**
     * Used for presses shorter than one second; it stops the recorder like stopRecord but hides
     * the playback controls instead.
     */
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
     * For a local file, audioLength is seeded from localAudioLength and the countdown starts
     * alongside playback. URL playback runs without a countdown.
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

    private void updateAudioPlayTimeMsg() {
        Message msg = myHandler.obtainMessage(MSG_AUDIO_PLAY_START);
        // Decrements before posting, so the first value shown one second later is one less than
        // the full length.
        msg.arg1 = --audioLength;
        myHandler.sendMessageDelayed(msg, 1000);
    }

    /**
     * In local mode the length label goes back to the full recording length after the countdown.
     */
    private void stopPlay() {
        ivPlay.setImageResource(R.drawable.icon_play);
        mediaRecordManager.stopPlaying();
        gifDrawable.seekToFrame(0);
        gifDrawable.stop();
        if (TextUtils.isEmpty(audioUrl)) {
            tvVoiceLength.setText("" + localAudioLength);
        }
    }


    /**
     * Runs on finger up or cancel and when the timer finishes. A hold under 1000 ms, e.g. released
     * 700 ms after the press, shows a warning and cancels; a longer hold reveals cancel and send
     * and keeps the recording.
     */
    private void updateActionUpUI() {

        bgBottom.setSelected(false);
        tvActionTip.setText(getResources().getString(R.string.press_to_speak));
        gifDrawable.stop();
        layoutVoiceStatus.setVisibility(View.GONE);
        if (System.currentTimeMillis() - startT < 1000) {
            ToastUtils.warning("时间太短了");
            myHandler.sendEmptyMessage(MSG_AUDIO_CANCEL);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
            tvSend.setVisibility(View.VISIBLE);
            myHandler.sendEmptyMessage(MSG_AUDIO_END);
        }

    }


    /**
     * ACTION_DOWN returns true so the view also receives the matching UP or CANCEL.
     */
    private View.OnTouchListener bgBottomTouchListener = (view, motionEvent) -> {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isPermission = rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO);
                if (isPermission) {
                    startT = System.currentTimeMillis();
                    myHandler.sendEmptyMessage(MSG_AUDIO_START);
                } else {
                    // Without permission the press only requests it and does not start recording;
                    // the user must press again once it is granted. A denial offers the settings
                    // page or closes the activity.
                    rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                            .subscribe(isGranted -> {
                                if (!isGranted) {
                                    new AlertDialog.Builder(this)
                                            .setTitle("提示")
                                            .setMessage("应用缺少必要权限，可能导致应用无法使用，是否前往开启权限？")
                                            .setCancelable(false)
                                            .setPositiveButton("前往", (di, which) -> {
                                                di.dismiss();
                                                PermissionPageUtil.jumpPermissionPage(this);
                                            })
                                            .setNegativeButton("取消", (di, which) -> {
                                                di.dismiss();
                                                finish();
                                            }).create().show();
                                }
                            });
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isPermission)
                    updateActionUpUI();
                return true;
            default:
                // Other actions, such as moves, are not consumed.
                return false;

        }

    };

    /**
     * 将文件转成base64 字符串
     *
     * @param path 文件路径
     * @return base64 字符串
     */

    public String encodeBase64File(String path) {
        File file = new File(path);
        // The buffer is sized from the file length and filled by a single read; if opening or
        // reading fails, the error is printed and the buffer is encoded as it stands.
        byte[] buffer = new byte[(int) file.length()];
        try {
            FileInputStream inputFile = new FileInputStream(file);
            inputFile.read(buffer);
            inputFile.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Base64.encodeBase64String(buffer);
    }

    final void replyMsg(String voice) {
        VisitEntity visitEntity;
        // The stored selected visit may be a LinkedHashMap instead of a VisitEntity, so the map is
        // converted to JSON and parsed back into a VisitEntity.
        if (tempDataController.getData("selectedVisit") instanceof LinkedHashMap) {
            visitEntity = JSON.parseObject(JSON.toJSONString(tempDataController.getData("selectedVisit")), new TypeReference<VisitEntity>() {
            });
        } else {
            visitEntity = (VisitEntity) tempDataController.getData("selectedVisit");
        }
        String outVisitId = visitEntity.outVisitId + "";
        // Message type "2" is sent with the voice resource id and localAudioLength as text. Only
        // code "0" returns the sent message's details and finishes; any other code shows an error
        // and leaves the activity open.
        visitController.replyMsg(outVisitId, "2", voice, localAudioLength + "", (code, message, data) -> {
            if (code.equals("0")) {
                Intent resultData = new Intent();
                resultData.putExtra(INTENT_CALLBACK_ID, this.callbackId);
                resultData.putExtra("outVisitId", outVisitId);
                resultData.putExtra("msgId", data.getMsgId());
                resultData.putExtra("voice", data.getImgUrl());
                resultData.putExtra("time", data.getTime());
                resultData.putExtra("senderName", data.senderName);
                resultData.putExtra("senderId", data.senderId);
                resultData.putExtra("length", localAudioLength + "");
                setResult(Activity.RESULT_OK, resultData);
                finish();
            } else {
                ToastUtils.error("录音失败");
            }
        });
    }
}
