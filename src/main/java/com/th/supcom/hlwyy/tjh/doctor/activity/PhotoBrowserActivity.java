/*
 * Full-screen swipeable viewer for a list of image URLs passed in the intent, opening at a given
 * index. A PagerAdapter builds one zoomable, rotatable view per page and loads its image. A
 * page-change listener keeps a current/total counter in step with the page shown. The screen
 * closes either by a vertical drag on the root layout or by a tap on a page that is not zoomed.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.ui.PhotoView;
import com.th.supcom.hlwyy.tjh.doctor.ui.TopToBottomFinishLayout;
import com.th.supcom.hlwyy.tjh.doctor.utils.GlideUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.ArrayList;

public class PhotoBrowserActivity extends BaseActivity {
    private ViewPager viewPager;
    private ArrayList<String> urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo_browser);
        Intent intent = getIntent();
        // The URL list is read under a key equal to this class's simple name, and the start index
        // under "position", defaulting to 0.
        urls = intent.getStringArrayListExtra(PhotoBrowserActivity.class.getSimpleName());
        int position = intent.getIntExtra("position", 0);
        // Without a list there is nothing to page through, so the screen closes before any view is
        // wired up.
        if (urls == null) {
            Logger.e("urls == null");
            finish();
            return;
        }
        ((TopToBottomFinishLayout) findViewById(R.id.rootView)).setOnFinishListener(new TopToBottomFinishLayout.OnFinishListener() {
            @Override
            public void onFinish() {
                finish();
            }
        });

        viewPager = findViewById(R.id.viewPager);
        final TextView textView = findViewById(R.id.textView);
        // The counter is one-based: index 0 of three URLs shows "1/3".
        final String text = String.format("%s/%s", position + 1, urls.size());
        textView.setText(text);
        //两张图之间的间距
        final float density = getResources().getDisplayMetrics().density;
        // Converts 15 dp to pixels; for example, density 2.0 gives a 30 px gap between pages.
        viewPager.setPageMargin((int)(density * 15f));

        viewPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView view = new PhotoView(PhotoBrowserActivity.this);
                view.enable();
                view.enableRotate();
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtils.loadImage(urls.get(position),view);
                container.addView(view);
                // 未缩放时点击关闭
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Scale 1 means the image is not zoomed; taps on a zoomed image do nothing
                        // here.
                        if(view.getScale() == 1){
                            finishActivity();
                        }
                    }
                });
                // The view itself serves as the page key, which is why isViewFromObject compares
                // by identity and destroyItem removes the object directly.
                return view;
            }
            //销毁
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // Set after the adapter so the index refers to existing pages; the counter text was
        // already built from the same index.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the same one-based format as the initial text.
                textView.setText(String.format("%s/%s", position + 1, urls.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Closes with a fade animation instead of the default transition.
     */
    private void finishActivity() {
        overridePendingTransition(R.anim.fade_ini, R.anim.fade_out);
        finish();
    }

}
