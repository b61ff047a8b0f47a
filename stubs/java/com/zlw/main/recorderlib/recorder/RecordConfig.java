// Stand-in for the RecorderLib's RecordConfig (com.zlw.main.recorderlib.recorder), written from this project's calls; not the maker's code.
package com.zlw.main.recorderlib.recorder;

import android.media.AudioFormat;

/**
 * Settings of the next recording.
 */
public class RecordConfig {

    /**
     * Output formats. MediaRecorder has no MP3 encoder: MP3 is recorded as AAC in an MPEG-4
     * file (.m4a), the compressed audio MediaRecorder offers that every player reads.
     */
    public enum RecordFormat {
        MP3(".m4a");

        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }

    private RecordFormat format = RecordFormat.MP3;
    private int encodingConfig = AudioFormat.ENCODING_PCM_16BIT;
    private int sampleRate = 16000;
    private String recordDir;

    public RecordFormat getFormat() {
        return format;
    }

    public RecordConfig setFormat(RecordFormat format) {
        this.format = format;
        return this;
    }

    /**
     * @param encodingConfig an AudioFormat.ENCODING_PCM_* sample size; the AAC encoder keeps its
     *                       own, so it is only kept here
     */
    public RecordConfig setEncodingConfig(int encodingConfig) {
        this.encodingConfig = encodingConfig;
        return this;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public RecordConfig setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public String getRecordDir() {
        return recordDir;
    }

    public RecordConfig setRecordDir(String recordDir) {
        this.recordDir = recordDir;
        return this;
    }
}
