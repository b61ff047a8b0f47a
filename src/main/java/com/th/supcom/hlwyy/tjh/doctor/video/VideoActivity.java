/*
 * Plays one video full screen. onCreate binds the close button and the VideoView through
 * ButterKnife, reads the address from the "url" intent extra, attaches a MediaController for
 * playback controls and starts playing at once. The activity finishes when the close icon is
 * tapped or when playback reaches the end.
 */
package com.th.supcom.hlwyy.tjh.doctor.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class VideoActivity extends AppCompatActivity {
  @BindView(R.id.iv_close_video) ImageView ivCloseVideo;
  @BindView(R.id.videoView) VideoView videoView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_video);
    // Binding must come before the listeners below, because ivCloseVideo and videoView stay null
    // until this call.
    ButterKnife.bind(this);

    ivCloseVideo.setOnClickListener((View v) -> {
      finish();
    });

    Intent intent = getIntent();
    String fileUrl = intent.getStringExtra("url");

    //准备播放
    MediaController mediaController = new MediaController(this);
    videoView.setVideoURI(Uri.parse(fileUrl));
    /**
     * 绑定videoView和mediaController建立关联关系
     */
    mediaController.setMediaPlayer(videoView);
    videoView.setMediaController(mediaController);

    videoView.setOnCompletionListener(mediaPlayer -> {
      finish();
    });

    //开始播放
    videoView.start();
  }


}
