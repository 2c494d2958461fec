/*
 * Copies launch extras from the activity's Intent into its @Autowired fields when ARouter
 * injection is requested on it. Int and string fields keep their current value when the extra is
 * missing. The two Serializable fields are overwritten, with null when their key is absent.
 */
package com.gt.module.address_book.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.search.entites.SearchParamEntity;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;

public class SelectAddressBookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectAddressBookActivity substitute = (SelectAddressBookActivity)target;
    // A Serializable extra replaces the field outright, so a missing "searchParamEntity" key
    // leaves it null.
    substitute.searchParamEntity = (SearchParamEntity) substitute.getIntent().getSerializableExtra("searchParamEntity");
    // The string is read through the extras Bundle, so a null Bundle is checked first. With no
    // Bundle or no "orgId" key, the field keeps its prior value.
    substitute.orgId = substitute.getIntent().getExtras() == null ? substitute.orgId : substitute.getIntent().getExtras().getString("orgId", substitute.orgId);
    substitute.conversationId = substitute.getIntent().getIntExtra("conversationId", substitute.conversationId);
    substitute.searchType = substitute.getIntent().getIntExtra("searchType", substitute.searchType);
    substitute.imSelect = substitute.getIntent().getExtras() == null ? substitute.imSelect : substitute.getIntent().getExtras().getString("imSelect", substitute.imSelect);
    // The key is "CorporateChat", taken from the name given in the field's annotation rather than
    // from the field name.
    substitute.corporateChat = (CorporateChat) substitute.getIntent().getSerializableExtra("CorporateChat");
  }
}
