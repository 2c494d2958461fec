/*
 * Copies the launch extras of a CloudVideoRemoveParticipantsActivity from its Intent into its
 * public fields through ARouter's ISyringe hook. The string and int fields fall back to their
 * current values.
 */
package com.gt.module_cloud_video.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;

public class CloudVideoRemoveParticipantsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CloudVideoRemoveParticipantsActivity substitute = (CloudVideoRemoveParticipantsActivity)target;
    // This keeps its value both when the Intent has no extras bundle and when the key is absent.
    substitute.horizontalCheckList = substitute.getIntent().getExtras() == null ? substitute.horizontalCheckList : substitute.getIntent().getExtras().getString("horizontalCheckList", substitute.horizontalCheckList);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.itemType = substitute.getIntent().getIntExtra("itemType", substitute.itemType);
    // There is no fallback here: a missing key sets the entity to null, which makes initData skip
    // loading for types 4 and 5.
    substitute.makePersonnelEntity = (ItemMakePersonnelEntity) substitute.getIntent().getSerializableExtra("ItemMakePersonnelEntity");
  }
}
