/*
 * Declares a callback that receives the chosen files packed into a Bundle.
 */
package com.fenralia.media.test.filesselect;

import android.os.Bundle;

public interface FileSelectedCallBackBundle {
    void onFileSelected(Bundle selectedFiles);
}
