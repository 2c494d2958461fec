/*
 * Copies the launch extras of a ConversationSelectedActivity into its public fields. type and
 * itemType keep their current field values as defaults when the extra is absent. CorporateChat and
 * SelectObjectEntity are read as Serializable extras under those exact keys and cast, and stay
 * null when missing.
 */
package com.welbefen.kit.internal.im;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.library_cloud_sdklib.entites.SelectObjectEntity;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;

public class ConversationSelectedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConversationSelectedActivity substitute = (ConversationSelectedActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.itemType = substitute.getIntent().getIntExtra("itemType", substitute.itemType);
    substitute.corporateChat = (CorporateChat) substitute.getIntent().getSerializableExtra("CorporateChat");
    substitute.objectEntity = (SelectObjectEntity) substitute.getIntent().getSerializableExtra("SelectObjectEntity");
  }
}
