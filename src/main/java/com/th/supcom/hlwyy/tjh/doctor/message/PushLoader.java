/*
 * Holds one lazily created PushLoader and runs the IPush implementation most recently passed to
 * getInstance; callers must call getInstance(push) before init.
 */
package com.th.supcom.hlwyy.tjh.doctor.message;

import androidx.annotation.NonNull;

public class PushLoader {

    private IPush push;

    public static PushLoader getInstance(@NonNull IPush push) {
        PushLoader pushLoader = PushLoaderHolder.instance;
        // Each call replaces the push kept by the shared instance, so the last caller wins.
        pushLoader.push = push;
        return pushLoader;
    }

    public void init(){
        if (push != null){
            push.init();
        }else{
            throw new NullPointerException("param push must not be null");
        }

    }


    /**
     * 单例
     */
    private static final class PushLoaderHolder {
        public static final PushLoader instance = new PushLoader();
    }

    private PushLoader() {
    }
}
