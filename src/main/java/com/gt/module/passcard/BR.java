/*
 * Holds the integer ids that data binding uses to name bindable properties and layout variables,
 * one public static final int per name. The ids run without gaps from 0 to 304. They follow the
 * names in case-sensitive code-point order, so names starting with an uppercase letter come first
 * and names that differ only in case get separate ids. Callers pass these fields, not literal
 * numbers, to binding calls such as setVariable or notifyPropertyChanged. Most fields are
 * compile-time constants, but four get their values in the static initializer at the end of the
 * class.
 */
package com.gt.module.passcard;

/**
 * Every member is static, so the ids are read as BR.name without creating an instance, and nothing
 * here holds state beyond the numbers themselves.
 */
public class BR {
  /**
   * _all, with value 0, is the id data binding treats as every property at once: notifyChange or
   * notifyPropertyChanged with it makes bound views re-read all their expressions rather than one.
   * It has no initializer and is set in the static block, so it is not a constant expression and
   * cannot be used as a switch case label, though it reads like any other field.
   */
  public static final int _all;

  /**
   * Takes 1 only because uppercase letters have lower code points than lowercase ones, so this
   * name sorts ahead of every lowercase name instead of sitting among the other item names.
   */
  public static final int ItemConversationCategoryViewModel = 1;

  /**
   * Gets 2 for the same reason as the name above: its uppercase first letter puts it before all
   * lowercase names.
   */
  public static final int TextUtils = 2;

  /**
   * First lowercase name, with value 3; it comes before adapter (4) because the uppercase V in
   * adViewModel sorts before the lowercase a in adapter. Order here is by raw character codes, not
   * dictionary order.
   */
  public static final int adViewModel = 3;

  public static final int adapter = 4;

  public static final int addAdministratorsViewModel = 5;

  public static final int adddrssBookViewModel = 6;

  public static final int addressAddCardViewModel = 7;

  public static final int addressBookModel = 8;

  public static final int addressBookViewModel = 9;

  public static final int addressCardDetailViewModel = 10;

  public static final int addressViewmodel = 11;

  public static final int affiliatedCompanyViewModel = 12;

  public static final int aiFeedbackViewModel = 13;

  public static final int aiMainViewModel = 14;

  public static final int aiWriteDialogViewModel = 15;

  public static final int aiprogressViewModel = 16;

  public static final int alreadyViewModel = 17;

  public static final int appViewModel = 18;

  public static final int applicationViewModel = 19;

  public static final int applistViewmodel = 20;

  public static final int articleViewModel = 21;

  public static final int authorizationToken = 22;

  public static final int avatarPicturesModel = 23;

  public static final int bigPicTypeViewModel = 24;

  public static final int bigVideoViewModel = 25;

  public static final int blankFragmentViewModel = 26;

  public static final int bodyText = 27;

  public static final int boxesViewModel = 28;

  public static final int cardEntity = 29;

  public static final int cardsViewModel = 30;

  /**
   * Declared without a value and set to 31 in the static block, which keeps the sequence unbroken
   * between cardsViewModel (30) and chatViewModel (32). It is not a compile-time constant, so
   * other classes read it at run time rather than copying the number into their own code.
   */
  public static final int cartoonModel;

  public static final int chatViewModel = 32;

  public static final int checkPersonViewModel = 33;

  public static final int childrenViewModel = 34;

  public static final int clearCacheViewModel = 35;

  public static final int collectionAllViewModel = 36;

  public static final int collectionViewModel = 37;

  public static final int commonFragmentWebViewModel = 38;

  public static final int commonWebViewModel = 39;

  public static final int companySecond = 40;

  public static final int companysubordmodel = 41;

  public static final int confirmDialog = 42;

  public static final int contactCard = 43;

  public static final int contactsViewModel = 44;

  public static final int conversationCategoryViewModel = 45;

  public static final int conversationViewModel = 46;

  public static final int crumbViewModel = 47;

  public static final int currentPhotoViewModel = 48;

  /**
   * currentPosition (49) and position (183) are unrelated ids; each lands where its first letters
   * put it in the sort.
   */
  public static final int currentPosition = 49;

  public static final int currentViewModel = 50;

  public static final int data = 51;

  public static final int departMentViewModel = 52;

  public static final int deptNamemodel = 53;

  public static final int desc = 54;

  public static final int digitalOnlyViewModel = 55;

  public static final int digitalRecycleViewModel = 56;

  public static final int dynamicModel = 57;

  public static final int exceptionErrorViewModel = 58;

  public static final int feedback = 59;

  public static final int feedbackModel = 60;

  public static final int feedbackcreateModel = 61;

  public static final int feedbackcreatedModel = 62;

  public static final int fileAndImageViewModel = 63;

  public static final int fileFragmentWebViewModel = 64;

  public static final int fileHelper = 65;

  public static final int fileHelperViewModel = 66;

  public static final int filePreviewViewModel = 67;

  public static final int fileSize = 68;

  public static final int fileViewModel = 69;

  public static final int forwardMessageVideModel = 70;

  public static final int groupManagerViewModel = 71;

  public static final int gtAppMessageEntity = 72;

  public static final int gtAppMessageViewModel = 73;

  public static final int gtAppletsViewModel = 74;

  public static final int gtEmpViewModel = 75;

  public static final int gtMessageViewModel = 76;

  /**
   * Same pattern as cartoonModel: set to 77 in the static block, between gtMessageViewModel (76)
   * and horizontalViewModel (78). Because of that it cannot appear as a switch case label.
   */
  public static final int healthViewModel;

  public static final int horizontalViewModel = 78;

  public static final int hydrogenViewModel = 79;

  public static final int imageUrl = 80;

  public static final int imageViewModel = 81;

  public static final int inSideViewModel = 82;

  public static final int itemAddressCompany = 83;

  public static final int itemAdministratorsViewModel = 84;

  public static final int itemAiReminderViewModel = 85;

  public static final int itemAlreadySelected = 86;

  public static final int itemAppcenterListViewModel = 87;

  public static final int itemCallModel = 88;

  public static final int itemChatGroup = 89;

  public static final int itemCloudVideoPersonAdd = 90;

  public static final int itemCloudVideoPersonDelete = 91;

  public static final int itemCollection = 92;

  public static final int itemCollectionLocation = 93;

  public static final int itemCommonUsedViewModel = 94;

  public static final int itemCompany = 95;

  public static final int itemCompanyName = 96;

  public static final int itemCompanyType = 97;

  public static final int itemConversationChatViewModel = 98;

  public static final int itemConversationViewModel = 99;

  public static final int itemCradViewModel = 100;

  public static final int itemDefaultAddressBookViewModel = 101;

  public static final int itemDefaultOrganizeViewModel = 102;

  public static final int itemDefaultWorkViewModel = 103;

  public static final int itemDepartViewModel = 104;

  public static final int itemDigitalListViewModel = 105;

  public static final int itemFileSelectMobileFileViewModel = 106;

  public static final int itemFileSelectMobileFolderViewModel = 107;

  public static final int itemFileViewModel = 108;

  public static final int itemForwardMessage = 109;

  public static final int itemGroupManagerViewModel = 110;

  public static final int itemGroupViewModel = 111;

  public static final int itemHeaderTitle = 112;

  public static final int itemImageViewModel = 113;

  public static final int itemIndicatorViewModel = 114;

  public static final int itemMessageRecordViewModel = 115;

  public static final int itemModel = 116;

  public static final int itemMore = 117;

  public static final int itemOrganizeViewModel = 118;

  public static final int itemPeopleViewModel = 119;

  public static final int itemPerson = 120;

  public static final int itemPersonSortConversation = 121;

  public static final int itemRecordViewModel = 122;

  public static final int itemScheduleViewModel = 123;

  public static final int itemSearchArticleDefaultViewModel = 124;

  public static final int itemSearchConversation = 125;

  public static final int itemSearchDefaultApplication = 126;

  public static final int itemSearchDefaultScheduleViewmodel = 127;

  public static final int itemSearchFileManagerViewModel = 128;

  public static final int itemSearchFileViewModel = 129;

  public static final int itemSearchWorkViewModel = 130;

  public static final int itemSelectFileManagerCategoryViewModel = 131;

  public static final int itemSelectFileManagerViewModel = 132;

  public static final int itemSelectMobileFileViewModel = 133;

  public static final int itemSelectMobileFolderViewModel = 134;

  public static final int itemSelectViewModel = 135;

  public static final int itemSelectWechatViewModel = 136;

  public static final int itemTextViewModel = 137;

  public static final int itemViewModel = 138;

  /**
   * itemViewModel (138), itemViewModle (139) and itemviewmodel (141) are three distinct ids. A
   * layout variable declared under one spelling is reached only through the field with exactly
   * that spelling, and an id with another spelling does not match it.
   */
  public static final int itemViewModle = 139;

  public static final int itemVoiceMessage = 140;

  /**
   * Follows itemVoiceMessage (140) because at the fifth character the lowercase v sorts after the
   * uppercase V. The longer names that share the itemviewmodel prefix then follow it, from 142 to
   * 145.
   */
  public static final int itemviewmodel = 141;

  public static final int itemviewmodelItemFileViewModel = 142;

  public static final int itemviewmodelWeekAddViewModel = 143;

  public static final int itemviewmodelWeekAllDayViewModel = 144;

  public static final int itemviewmodelWeekHalfDayViewModel = 145;

  public static final int lableViewModel = 146;

  public static final int lableViewModelAddressbook = 147;

  public static final int lableViewModelAll = 148;

  public static final int lableViewModelTime = 149;

  public static final int lineCountObservable = 150;

  public static final int listAffairViewmodel = 151;

  public static final int listMeetingViewmodel = 152;

  public static final int listSuperViseViewmodel = 153;

  public static final int listviewmodel = 154;

  public static final int mAddressBookContainerViewModel = 155;

  public static final int matrix_adapter = 156;

  public static final int meetingInfoViewModel = 157;

  public static final int meetingviewModel = 158;

  public static final int messageBindEntity = 159;

  public static final int messageForwardBean = 160;

  public static final int messageViewModel = 161;

  /**
   * messageBindEntity (159) and messagebindEntity (162) are separate ids, with messageForwardBean
   * and messageViewModel between them, because messageB, messageF and messageV all sort before
   * messageb.
   */
  public static final int messagebindEntity = 162;

  public static final int more_adapter = 163;

  public static final int myCollectionModel = 164;

  public static final int myCompanyModel = 165;

  public static final int myScheduleMonthviewModel = 166;

  public static final int myScheduleWeekviewModel = 167;

  public static final int mychatGroupViewModel = 168;

  public static final int newChatMessageViewModel = 169;

  public static final int newItemSearchRecordViewModel = 170;

  public static final int newSearchRecordModel = 171;

  public static final int noticeViewModel = 172;

  public static final int notificationMessage = 173;

  public static final int oneImageArticleViewModel = 174;

  public static final int origin = 175;

  public static final int outSideViewModel = 176;

  /**
   * Set to 177 in the static block, filling the slot between outSideViewModel (176) and
   * personAvatarUrl (178), like the other two blank finals.
   */
  public static final int passCardViewModel;

  public static final int personAvatarUrl = 178;

  public static final int personDetails = 179;

  public static final int personSettingViewModel = 180;

  public static final int picTypeViewModel = 181;

  public static final int placeholderImage = 182;

  public static final int position = 183;

  public static final int receiveConversationApp = 184;

  public static final int receiveInitViewModel = 185;

  public static final int receiveVideoMeeting = 186;

  public static final int receiveViewModel = 187;

  public static final int recordBigOneModel = 188;

  public static final int recordBigPicModel = 189;

  public static final int recordBigTwoModel = 190;

  public static final int recordBigVideoModel = 191;

  public static final int recordCombineForwardModel = 192;

  public static final int recordEmpModel = 193;

  public static final int recordFileModel = 194;

  public static final int recordGroupAnnouncementModel = 195;

  public static final int recordMeetingModel = 196;

  public static final int recordMessageViewModel = 197;

  public static final int recordMultipleLinesModel = 198;

  public static final int recordNormalModel = 199;

  public static final int recordPicModel = 200;

  public static final int recordResultModel = 201;

  public static final int recordShareLinkModel = 202;

  public static final int recordSmallOneModel = 203;

  public static final int recordSmallTwoModel = 204;

  public static final int recordStyleOneModel = 205;

  public static final int recordTextModel = 206;

  public static final int recordVideoModel = 207;

  public static final int recordViewModel = 208;

  public static final int reminderViewModel = 209;

  public static final int resultViewModel = 210;

  public static final int richTextInfoViewModel = 211;

  public static final int searchChatViewModel = 212;

  public static final int searchInsideViewModel = 213;

  public static final int searchListChatViewModel = 214;

  public static final int searchViewModel = 215;

  public static final int secondAddressViewModel = 216;

  public static final int secondApplicationsViewModel = 217;

  public static final int secondFastServiceViewModel = 218;

  public static final int secondFastWordsViewModel = 219;

  public static final int secondItemCommunicationSignalViewModel = 220;

  public static final int secondOrganizeViewModel = 221;

  public static final int secondScheduleViewModel = 222;

  public static final int secondViewModel = 223;

  public static final int secondWorkViewModel = 224;

  public static final int selectChartViewModel = 225;

  public static final int selectHorizontalPeopleViewmodel = 226;

  public static final int sendConversationApp = 227;

  public static final int sendVideoMeeting = 228;

  public static final int sendViewModel = 229;

  public static final int senderName = 230;

  public static final int senderNameIsShow = 231;

  /**
   * senderName (230), senderNameIsShow (231) and senderNameShow (232) show the rule that a name
   * sorts before any longer name it is a prefix of. After that, Is sorts before Sh at the next
   * differing character.
   */
  public static final int senderNameShow = 232;

  public static final int settingCategoryViewModel = 233;

  public static final int shareLinkViewModel = 234;

  public static final int shareViewModel = 235;

  public static final int simpleImageViewModel = 236;

  public static final int simpleUserViewModel = 237;

  public static final int simpleViewModel = 238;

  public static final int sortViewModel = 239;

  public static final int sourceAvatarUrl = 240;

  public static final int sourceBgDrawable = 241;

  public static final int sourceName = 242;

  public static final int spanCount = 243;

  public static final int subcriptCardViewModel = 244;

  /**
   * subcriptCardViewModel (244) and subscriptCardViewModel (245) differ by one letter and are
   * separate ids, so a binding set through one is not seen by a layout variable declared under the
   * other.
   */
  public static final int subscriptCardViewModel = 245;

  public static final int subscriptTextViewModel = 246;

  public static final int subscriptToDayViewModel = 247;

  public static final int sunbordviemodel = 248;

  public static final int superviseViewModel = 249;

  public static final int systemViewModel = 250;

  public static final int textArticleViewModel = 251;

  public static final int textSubscriptEntity = 252;

  public static final int threeImageImageArticleViewModel = 253;

  public static final int title = 254;

  public static final int topic = 255;

  /**
   * The underscore has a code point between uppercase and lowercase letters. So topic_adapter
   * follows its prefix topic (255), and matrix_adapter (156) falls after
   * mAddressBookContainerViewModel (155) but before meetingInfoViewModel (157).
   */
  public static final int topic_adapter = 256;

  public static final int txtCount = 257;

  public static final int type = 258;

  public static final int unknowViewModel = 259;

  public static final int videoTypeViewModel = 260;

  public static final int videoViewModel = 261;

  public static final int view = 262;

  public static final int viewInterItemViewModel = 263;

  public static final int viewModel = 264;

  public static final int viewModelAddressbookRecord = 265;

  public static final int viewModelAll = 266;

  public static final int viewModelCateGory = 267;

  public static final int viewModelCommunication = 268;

  public static final int viewModelContacts = 269;

  public static final int viewModelContactsChild = 270;

  public static final int viewModelCreateInterview = 271;

  public static final int viewModelDocument = 272;

  public static final int viewModelFileCateGory = 273;

  public static final int viewModelFileCategoryFragment = 274;

  public static final int viewModelFileManager = 275;

  public static final int viewModelFileSearch = 276;

  public static final int viewModelFragment = 277;

  public static final int viewModelGroup = 278;

  public static final int viewModelInfoViewModel = 279;

  public static final int viewModelInterViewInfo = 280;

  public static final int viewModelInterview = 281;

  public static final int viewModelMobile = 282;

  public static final int viewModelNews = 283;

  public static final int viewModelNewsCenterist = 284;

  public static final int viewModelNewsSpeciallyViewmodel = 285;

  public static final int viewModelRecentlyFragment = 286;

  public static final int viewModelRecord = 287;

  public static final int viewModelScheduleSchedule = 288;

  public static final int viewModelSearch = 289;

  public static final int viewModelSearchDefaultItem = 290;

  public static final int viewModelSearchList = 291;

  public static final int viewModelWechat = 292;

  public static final int viewNewsCenterItemViewModel = 293;

  public static final int viewNewsItemViewModel = 294;

  public static final int viewNewsSpeciallyItemViewModel = 295;

  public static final int viewmodel = 296;

  public static final int viewmodelCommunicationsignal = 297;

  public static final int viewmodelSearch = 298;

  public static final int viewmodelWords = 299;

  /**
   * viewModel (264), viewmodel (296) and vm (300) are three separate ids; the lowercase m pushes
   * viewmodel well past every viewModel-prefixed name.
   */
  public static final int vm = 300;

  public static final int webViewDefaultViewModel = 301;

  public static final int wordViewModel = 302;

  public static final int workMenuviewModel = 303;

  /**
   * Highest id, 304; together with _all at 0 this gives 305 ids in all, each value used once.
   */
  public static final int workbenchDigitalEnterpriseViewModel = 304;

  static {
    // Assigns the four fields declared without initializers. Each blank static final must get
    // exactly one value here while the class initializes, and the compiler rejects the class if
    // one is missed or assigned twice.
    _all = 0;
    cartoonModel = 31;
    healthViewModel = 77;
    passCardViewModel = 177;
  }
}
