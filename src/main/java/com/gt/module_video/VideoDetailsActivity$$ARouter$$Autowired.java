/*
 * Copies the "position", "videoId" and "isList" string extras from a VideoDetailsActivity's launch
 * intent into that activity's public fields when inject is called. A field keeps its current value
 * when the intent has no extras bundle or lacks that key.
 */
package com.gt.module_video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed anything other than a
    // VideoDetailsActivity.
    VideoDetailsActivity substitute = (VideoDetailsActivity) target;
    // getString with a default returns the field's existing value when the key is absent, so
    // "isList" keeps its "false" initializer unless the caller sent one.
    substitute.position = substitute.getIntent().getExtras() == null ? substitute.position : substitute.getIntent().getExtras().getString("position", substitute.position);
    substitute.videoId = substitute.getIntent().getExtras() == null ? substitute.videoId : substitute.getIntent().getExtras().getString("videoId", substitute.videoId);
    substitute.isList = substitute.getIntent().getExtras() == null ? substitute.isList : substitute.getIntent().getExtras().getString("isList", substitute.isList);
  }
}
