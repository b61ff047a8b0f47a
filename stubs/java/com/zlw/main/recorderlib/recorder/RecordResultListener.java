// Stand-in for the RecorderLib's result listener (com.zlw.main.recorderlib), written from this project's calls; not the maker's code.
package com.zlw.main.recorderlib.recorder;

import java.io.File;

/**
 * Told of each finished recording.
 */
public interface RecordResultListener {

    void onResult(File result);
}
