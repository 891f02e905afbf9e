/*
 * Handles a tap on the album option of the photo popup. It closes the popup, then opens
 * MultipleAlbumActivity_ for a result, passing the selection limit under "max_selected_num_key",
 * so the picked images come back to the activity under requestCode.
 */
package com.fenralia.ananzu.landlord.activity;

import android.content.Intent;
import android.view.View;

class AlbumOptionClickListener implements View.OnClickListener {
    final PublishHouseActivity activity;
    final int requestCode;
    final int maxSelectedNum;

    /**
     * The arguments come in the order limit, then request code, which is not the order of the
     * fields above.
     */
    AlbumOptionClickListener(PublishHouseActivity activity, int maxSelectedNum, int requestCode) {
        this.activity = activity;
        this.maxSelectedNum = maxSelectedNum;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View view) {
        activity.photoMaskPopup.dismiss();
        Intent intent = new Intent(activity, MultipleAlbumActivity_.class);
        intent.putExtra("max_selected_num_key", maxSelectedNum);
        activity.startActivityForResult(intent, requestCode);
    }
}
