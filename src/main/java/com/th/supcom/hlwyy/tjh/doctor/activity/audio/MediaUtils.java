/*
 * Static helpers shared by the recorders. They pick the cache folder for recordings, clear it once
 * it holds more than 100 entries, and estimate an AMR file's length by walking its frame headers
 * from offset 6.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.audio;

import android.content.Context;
import android.os.Environment;

import com.th.supcom.hlwyy.tjh.doctor.DoctorApplication;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;

public class MediaUtils {

    /**
     * Uses the external cache when storage is mounted or not removable, else the internal cache;
     * the result ends in "/record/".
     */
    public static String getAudioFilePath(Context context) {

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            return String.format(Locale.getDefault(), "%s/record/",
                    context.getExternalCacheDir().getPath());
        }
        return String.format(Locale.getDefault(), "%s/record/",
                context.getCacheDir().getPath());
    }

    /**
     * Reads the folder through the application instance. Above 100 entries it deletes every entry,
     * and with 100 or fewer it deletes none.
     */
    public static void clearAudioCache(){
        File file = new File(getAudioFilePath(DoctorApplication.getInstance()));
        if(file.exists() && file.isDirectory()){
            File[] files = file.listFiles();
            if(files.length > 100) {
                for (File child : files) {
                    child.delete();
                }
            }
        }
    }

    public static int getAmrDuration(File file) throws IOException{
        long duration = -1;
        int[] packedSize = { 12, 13, 15, 17, 19, 20, 26, 31, 5, 0, 0, 0, 0, 0, 0, 0 };
        RandomAccessFile randomAccessFile = null;
        int length = 0;
        try
        {
            // Opening in "r" mode reads the file without creating or modifying it.
            randomAccessFile = new RandomAccessFile(file, "r");
            long length_file = file.length();// 文件的长度
            int pos = 6; // 设置初始位置
            int frameCount = 0; // 初始帧数
            int packedPos = -1;
            byte[] datas = new byte[1];// 初始数据值
            while (pos < length_file)
            {
                randomAccessFile.seek(pos);
                if (randomAccessFile.read(datas, 0, 1) != 1)
                {
                    // A failed read inside the file replaces the starting -1 with a size-based
                    // estimate, and the frame total is then added to it.
                    duration = length_file > 0 ? ((length_file - 6) / 650) : 0;
                    break;
                }
                packedPos = (datas[0] >> 3) & 0x0F;
                pos += packedSize[packedPos] + 1;
                frameCount++;
            }

            // 帧数*20
            duration += frameCount * 20;
        }
        finally
        {
            if (randomAccessFile != null)
            {
                randomAccessFile.close();
            }
        }

        // Integer division runs before ceil: 51 frames give -1 + 1020 = 1019, then 1019 / 1000 + 1
        // = 2.
        length = (int) Math.ceil(duration / 1000 + 1);
        return length;
    }
}
