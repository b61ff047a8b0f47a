/*
 * Reads a text asset through the application's AssetManager and returns its lines joined with no
 * separator, so line breaks are lost; on an IOException the trace is printed and whatever was read
 * so far, possibly nothing, is returned.
 */
package com.th.supcom.hlwyy.tjh.doctor.utils;

import android.content.res.AssetManager;

import com.th.supcom.hlwyy.tjh.doctor.DoctorApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetJsonUtil {
    public static String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = DoctorApplication.getInstance().getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
