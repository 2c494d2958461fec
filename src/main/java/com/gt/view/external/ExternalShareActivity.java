package com.gt.view.external;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.gt.base.base.BaseActivity;
import com.gt.entites.chat.ExternalEntity;
import com.gt.utils.ExternalShareUtils;
import com.gt.viewmodel.external.ExternalShareViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ActivityExternalShareBinding;

/**
 * What another app shares into a chat (the system's share intent): text, one or several pictures, a file or a
 * video, shown with its icon and name and sent to myself, to others, or not at all.
 */
public class ExternalShareActivity extends BaseActivity<ActivityExternalShareBinding, ExternalShareViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_external_share;
    }

    @Override
    public int initVariableId() {
        return BR.shareViewModel;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String type = intent.getType() == null ? "" : intent.getType();
        Uri stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        ExternalEntity entity;
        if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())) {
            entity = ExternalShareUtils.handleSendMultipleFiles(intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM), this);
        } else if (type.startsWith("text/") && intent.getStringExtra(Intent.EXTRA_TEXT) != null) {
            entity = new ExternalEntity();
            entity.setType(0);
            entity.setContent(intent.getStringExtra(Intent.EXTRA_TEXT));
        } else if (type.startsWith("video/") && stream != null) {
            entity = ExternalShareUtils.handleSendVideoOrAudio(stream, this, true);
        } else {
            entity = ExternalShareUtils.handleUnKnow(intent, this);
            if (type.startsWith("image/") && entity.getExternalPath() != null) {
                // one picture: sent as a picture, shown in the icon's place
                entity.setType(1);
                entity.setUri(Uri.parse("file://" + entity.getExternalPath()));
            }
        }
        viewModel.conveyParam(entity);
    }
}
