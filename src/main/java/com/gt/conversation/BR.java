package com.gt.conversation;

/**
 * The data-binding variable ids of this module, as its mapper (DataBinderMapperImpl.InnerBrLookup)
 * lists them: 0 is "_all", the others follow in name order.
 */
public class BR {
  public static final int _all = 0;

  public static final int addressBookViewModel = 1;

  public static final int addressViewmodel = 2;

  public static final int appViewModel = 3;

  public static final int chatViewModel = 4;

  public static final int clearCacheViewModel = 5;

  public static final int collectionAllViewModel = 6;

  public static final int collectionViewModel = 7;

  public static final int conversationUtils = 8;

  public static final int conversationViewModel = 9;

  public static final int currentPhotoViewModel = 10;

  public static final int fileAndImageViewModel = 11;

  public static final int filePreviewViewModel = 12;

  public static final int fileViewModel = 13;

  public static final int gtEmpViewModel = 14;

  public static final int imageViewModel = 15;

  public static final int itemCollectionLocation = 16;

  public static final int itemFileViewModel = 17;

  public static final int itemForwardMessage = 18;

  public static final int itemImageViewModel = 19;

  public static final int itemRecordViewModel = 20;

  public static final int itemSearchConversation = 21;

  public static final int itemSendForwardViewModel = 22;

  public static final int itemTextViewModel = 23;

  public static final int itemVoiceMessage = 24;

  public static final int messageViewModel = 25;

  public static final int personSettingViewModel = 26;

  public static final int receiveForwardViewModel = 27;

  public static final int receiveImageViewModel = 28;

  public static final int receiveViewModel = 29;

  public static final int recordViewModel = 30;

  public static final int searchViewModel = 31;

  public static final int sendFileViewModel = 32;

  public static final int sendTextViewModel = 33;

  public static final int shareLinkViewModel = 34;

  public static final int shareViewModel = 35;

  public static final int systemViewModel = 36;

  public static final int videoViewModel = 37;

  public static final int viewModel = 38;

  public static final int voiceViewModel = 39;
}
