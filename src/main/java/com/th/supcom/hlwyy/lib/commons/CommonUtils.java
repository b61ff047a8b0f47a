/*
 * Static helpers used across the app: a hashed device ID, posting work to the Android main thread
 * through RxJava, Jackson JSON conversion, typed map lookups, byte-length string cutting, file
 * extensions, ranged file reads and first-non-empty picks. fromJson, toJson and parseDataJson all
 * go through one shared ObjectMapper. parseDataJson builds on the TypeReference form of fromJson.
 * Most helpers log or print failures and return null, "" or the input unchanged instead of
 * throwing, so callers must check results.
 */
package com.th.supcom.hlwyy.lib.commons;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.security.CipherUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CommonUtils {
    /**
     * One mapper with default settings is shared by every JSON helper, so changing its
     * configuration changes all of them.
     */
    private static final ObjectMapper objectMapper = new ObjectMapper();
    static final int BUFFER_SIZE = 1024 * 100;

    /**
     * Joins ANDROID_ID (skipped when empty) with a fixed list of Build fields and returns the MD5
     * of the whole string, so the ID stays the same while those values stay the same. Reordering
     * or adding fields changes every device's ID.
     */
    public static String getDeviceId(Context context) {
        StringBuilder deviceId = new StringBuilder();

        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            deviceId.append(androidId);
        }


        deviceId.append(Build.BOARD)
                .append(Build.BOOTLOADER)
                .append(Build.BRAND)
                .append(Build.CPU_ABI)
                .append(Build.CPU_ABI2)
                .append(Build.DEVICE)
                .append(Build.DISPLAY)
                .append(Build.FINGERPRINT)
                .append(Build.HARDWARE)
                .append(Build.MODEL)
                .append(Build.MANUFACTURER)
                .append(Build.PRODUCT)
                .append(Build.SERIAL);
        return CipherUtils.md5(deviceId.toString());
    }

    /**
     * Gives "maker-model", e.g. manufacturer "Foo" and model "X1" give "Foo-X1".
     */
    public static final String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return manufacturer + "-" + model;
    }

    public static void runInUIThread(Runnable task) {
        // On the main thread the task runs synchronously and has finished when this returns.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            task.run();
        } else {
            // From any other thread an empty Observable completes on the main scheduler and runs
            // the task there; this method returns at once.
            Observable.empty().observeOn(AndroidSchedulers.mainThread()).doOnComplete(task::run).subscribe();
        }
    }

    /**
     * 把任务放到主线程上（毫秒）
     *
     * @param runnable
     * @param delayed
     */
    public static void runInUIThreadDelayed(Runnable runnable, long delayed) {
        runInUIThreadDelayed(runnable, delayed, TimeUnit.MILLISECONDS);
    }

    /**
     * 把任务放到主线程上（按指定时间单位延迟）
     *
     * @param runnable
     * @param delayed
     */
    public static void runInUIThreadDelayed(Runnable runnable, long delayed, TimeUnit timeUnit) {
        // The timer waits off the main thread, then observeOn hands completion to the main thread.
        // Even a zero delay runs asynchronously. Any Exception the runnable throws is swallowed.
        Observable.timer(delayed, timeUnit).observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
            try {
                runnable.run();
            } catch (Exception e) {
            }
        }).subscribe();
    }

    /**
     * A parse failure is logged and gives null, the same result as the JSON text "null", so
     * callers can't tell the two apart.
     */
    public static <T> T fromJson(String json, Class<T> convertClass) {
        T result = null;
        try {
            result = objectMapper.readValue(json, convertClass);
        } catch (JsonProcessingException e) {
            Log.e("CommonUtils", "json转对象失败: " + e.getMessage());
        }
        return result;
    }

    /**
     * The TypeReference form keeps generic arguments such as Map<String, List<X>> that a Class
     * cannot express.
     */
    public static <T> T fromJson(String json, TypeReference<T> typeReference) {
        T result = null;
        try {
            result = objectMapper.readValue(json, typeReference);
        } catch (JsonProcessingException e) {
            Log.e("CommonUtils", "json转对象失败: " + e.getMessage());
        }
        return result;
    }

    /**
     * Returns null when serialization fails, after logging the reason.
     */
    public static String toJson(Object object) {
        String result = null;
        try {
            result = objectMapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            Log.e("CommonUtils", "对象转json失败: " + e.getMessage());
        }
        return result;
    }

    //获取资源ID的完整名称
    public static String getResFullName(Context context, int resId) {
        Resources resources = context.getResources();   //资源管理器
        String packageName = resources.getResourcePackageName(resId);  //包名
        StringBuffer sb = new StringBuffer();
        // For a string resource "app_name" in package "pkg" the result is "pkg.R.string.app_name".
        sb.append(packageName).append(".R.");
        sb.append(resources.getResourceTypeName(resId));
        sb.append(".").append(resources.getResourceEntryName(resId));
        return String.valueOf(sb);
    }

    /**
     * Empty input and the literal text "null" give null without parsing. T is erased here, so
     * values come back as Jackson's default types (maps, lists, String, Integer and so on), not as
     * instances of T.
     */
    public static final <T> Map<String, T> parseDataJson(String json) {
        if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
            try {
                Map<String, T> map = CommonUtils.fromJson(json, new TypeReference<Map<String, T>>() {
                });
                if (map != null) {
                    return map;
                }
            } catch (Exception e) {
                Logger.eTag("CommonUtils", "数据解析出错");
                e.printStackTrace();
            }
        }
        return null;
    }

    public static final <T> T pickValueInMap(Map<String, Object> map, String key, Class<T> clazz) {
        return pickValueInMap(map, key, null, clazz);
    }

    /**
     * The two-argument form passes null as the default.
     */
    public static final <T> T pickValueInMap(Map<String, Object> map, String key, T defaultValue, Class<T> clazz) {
        T result = defaultValue;
        if (map != null) {
            Object value = map.get(key);
            // The class must match exactly. A JSON number stored as Integer but requested as
            // Long.class, or a subclass instance, yields defaultValue.
            if (value != null && value.getClass() == clazz) {
                result = (T) value;
            }
        }
        return result;
    }

    /**
     * Returns a mutable HashMap holding just this one entry.
     */
    public static final <T> Map<String, T> generateMapQuickly(String key, T value) {
        Map<String, T> map = new HashMap<String, T>();
        map.put(key, value);
        return map;
    }

    /**
     * 根据编码截取字符串，使其按该编码的字节长度不超过 byteLength
     */
    public static String subStrByCharset(String source, int byteLength, String charset) {
        // An empty or null source is returned as is, and so is a source already within byteLength.
        if (TextUtils.isEmpty(source)) return source;
        try {
            byte[] bytes = source.getBytes(charset);
            if (bytes.length > byteLength) {
                // Decoding the first byteLength bytes may split a multibyte character at the end.
                // The decoded length is then used to cut the original string, which is re-encoded
                // to check the limit. For "ab中" in UTF-8 (5 bytes) with limit 4, the final
                // character does not fit, so the result is "ab".
                String newText = new String(bytes, 0, byteLength, charset);
                int length = newText.length();
                String sub = source.substring(0, length);
                if (sub.getBytes(charset).length > byteLength) {
                    length--;
                    source = source.substring(0, length);
                } else {
                    source = sub;
                }
                return source;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return source;
    }

    /**
     * 获取文件扩展名
     *
     * @param file     文件
     * @param withDot  是否包含"."号
     * @return 文件扩展名
     */
    public static String getFileExtension(final File file, final boolean withDot) {
        // A null File gives null, while a null or empty path gives "".
        return file == null ? null : getFileExtension(file.getPath(), withDot);
    }

    /**
     * 获取文件扩展名
     *
     * @param filePath 文件路径
     * @param withDot
     * @return 文件扩展名
     */
    public static String getFileExtension(final String filePath, final boolean withDot) {
        if (TextUtils.isEmpty(filePath)) return "";
        int lastPoi = filePath.lastIndexOf('.');
        int lastSep = filePath.lastIndexOf(File.separator);
        // There is no extension when there is no dot, or when the last dot lies in a directory
        // name: "/a.b/c" gives "". "/x/f.txt" gives ".txt" or "txt". ".bashrc" with no separator
        // gives ".bashrc" or "bashrc".
        if (lastPoi == -1 || lastSep >= lastPoi) return "";
        return withDot ? filePath.substring(lastPoi) : filePath.substring(lastPoi + 1);
    }

    /**
     * Makes a single read of at most length bytes, with length cast to int, after skipping start
     * bytes. Returns null when nothing was read, at end of file, or on any I/O error. The stream
     * is always closed.
     */
    public static byte[] readFileToByteArray(File file, long start, long length) {
        FileInputStream inputStream = null;
        byte[] data = null;
        try {
            inputStream = new FileInputStream(file);
            inputStream.skip(start);

            byte[] bytes = new byte[(int) length];
            int count = inputStream.read(bytes, 0, (int) length);
            if (count > 0 && count == length) {
                data = bytes;
            } else if (count > 0 && count < length) {
                data = Arrays.copyOfRange(bytes, 0, count);
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
            }
        }
        return data;
    }

    /**
     * Returns null when every argument is null or there are none.
     */
    public static Object pickFirstNonNullValue(Object... objects) {
        for (Object object : objects) {
            if (object != null) {
                return object;
            }
        }
        return null;
    }

    public static String pickFirstNonEmptyValue(String... strings) {
        for (String string : strings) {
            // Null, empty and whitespace-only strings are skipped. The match is returned
            // untrimmed, and "" is returned when nothing matches.
            if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(string.trim())) {
                return string;
            }
        }
        return "";
    }
}
