/*
 * Maps this module's six layouts to their binding classes and maps binding-variable ids to their
 * names for the Android data binding runtime. getDataBinder turns an R.layout id into a local
 * constant from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against an exact string before building the matching binding. getLayoutId goes the other way,
 * from tag string to R.layout id, through InnerLayoutIdLookup, while convertBrIdToString reads
 * InnerBrLookup and collectDependencies returns the mappers of the modules and libraries this one
 * builds on. Every table is static, is filled once in a static initializer and is only read
 * afterwards.
 */
package com.gt.module.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main.databinding.ActivityMainBindingImpl;
import com.gt.module.main.databinding.ActivityWorkbenchBindingImpl;
import com.gt.module.main.databinding.FragmentSimpleBindingImpl;
import com.gt.module.main.databinding.ItemSimpleImageViewmodelBindingImpl;
import com.gt.module.main.databinding.ItemSimpleTextviewViewmodelBindingImpl;
import com.gt.module.main.databinding.ItemSimpleUserinfoViewmodelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown input never throws here: getDataBinder returns null for a layout id it does not list,
 * and getLayoutId returns 0 for a tag it does not list. A known layout with a missing or wrong tag
 * does throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing
     * key. getDataBinder tests localizedLayoutId > 0 to tell a listed layout from an unlisted one,
     * so a constant of 0 would make its layout unreachable. The values only have to be distinct
     * and positive.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_ACTIVITYWORKBENCH = 2;

    private static final int LAYOUT_FRAGMENTSIMPLE = 3;

    private static final int LAYOUT_ITEMSIMPLEIMAGEVIEWMODEL = 4;

    private static final int LAYOUT_ITEMSIMPLETEXTVIEWVIEWMODEL = 5;

    private static final int LAYOUT_ITEMSIMPLEUSERINFOVIEWMODEL = 6;

    /**
     * Keys are R.layout ids and values are the constants above, with the capacity matching the six
     * entries. A new layout needs four things: a constant, an entry here, a case in getDataBinder
     * and a tag entry in InnerLayoutIdLookup. Without all four it either returns null or throws.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        // For example, R.layout.activity_main maps to 1, so getDataBinder(component, view,
        // R.layout.activity_main) reaches case LAYOUT_ACTIVITYMAIN.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workbench, LAYOUT_ACTIVITYWORKBENCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple, LAYOUT_FRAGMENTSIMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_image_viewmodel, LAYOUT_ITEMSIMPLEIMAGEVIEWMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_textview_viewmodel, LAYOUT_ITEMSIMPLETEXTVIEWVIEWMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_userinfo_viewmodel, LAYOUT_ITEMSIMPLEUSERINFOVIEWMODEL);
    }

    /**
     * For a single root view, the result is either null or a new binding for that view. It is null
     * when layoutId is not one of the six ids registered above. It is a new binding when the
     * view's tag equals the exact string expected for that layout. A listed layout with a null tag
     * throws RuntimeException, and one with any other tag throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id from another module, or any unregistered int, comes back as 0 here, which sends
        // control straight to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the id is known to belong here, so a view of an unrelated
            // layout can have no tag and still just yield null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares by calling equals on a String literal. A tag of any other type,
            // or a String with different case or suffix, fails the test and reaches that case's
            // exception.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // Trace: layoutId R.layout.activity_main gives 1, and tag
                    // "layout/activity_main_0" matches, so a new ActivityMainBindingImpl is
                    // returned. If the same view were passed with R.layout.fragment_simple, the
                    // lookup would give 3. Case 3 expects "layout/fragment_simple_0" and would
                    // therefore throw.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    // The message appends the received tag through string concatenation, so the
                    // tag's toString text appears in the exception.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWORKBENCH: {
                    if ("layout/activity_workbench_0".equals(tag)) {
                        return new ActivityWorkbenchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_workbench is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSIMPLE: {
                    if ("layout/fragment_simple_0".equals(tag)) {
                        return new FragmentSimpleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_simple is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSIMPLEIMAGEVIEWMODEL: {
                    if ("layout/item_simple_image_viewmodel_0".equals(tag)) {
                        return new ItemSimpleImageViewmodelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_simple_image_viewmodel is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSIMPLETEXTVIEWVIEWMODEL: {
                    if ("layout/item_simple_textview_viewmodel_0".equals(tag)) {
                        return new ItemSimpleTextviewViewmodelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_simple_textview_viewmodel is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSIMPLEUSERINFOVIEWMODEL: {
                    if ("layout/item_simple_userinfo_viewmodel_0".equals(tag)) {
                        return new ItemSimpleUserinfoViewmodelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_simple_userinfo_viewmodel is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0. Every case in the switch either returns or throws,
        // so a listed id never falls through to here.
        return null;
    }

    /**
     * For multiple root views, a null or empty array gives null. For a listed layout, only
     * views[0] is examined, and a null tag there throws RuntimeException. Whether or not the id is
     * listed, the method then returns null, so no binding is built through this path for this
     * module's layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This check must stay ahead of the views[0] access below. Without it, an empty array
        // would throw ArrayIndexOutOfBoundsException, and a null array would throw
        // NullPointerException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Both an unlisted id and a listed id whose first view has a non-null tag end here with
        // null.
        return null;
    }

    /**
     * This reverses the tag check in getDataBinder by turning a tag string into its R.layout id.
     * For example, "layout/item_simple_textview_viewmodel_0" gives
     * R.layout.item_simple_textview_viewmodel. "layout/activity_main" without the suffix gives 0,
     * because HashMap needs an exact key match.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 right away, without touching InnerLayoutIdLookup, so its static
        // table is not loaded for that call.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys makes the JVM run that class's static
        // block once, before the read.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Auto-unboxing a null Integer into the int return would throw NullPointerException, so a
        // missing key is turned into 0 explicitly.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name stored for localId, or null when the id is absent, because
     * SparseArray.get returns null for a missing key. For example, 264 gives "viewModel", 0 gives
     * "_all", and 305 or any negative id gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call makes the JVM initialize InnerBrLookup, which fills all 305 entries
        // before the lookup runs.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Each call builds a new list holding new mapper instances, so callers do not share the list
     * or the mappers through this method.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 34 equals the number of add calls below, so the list never has to grow
        // while it is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(34);
        // The list keeps the order of these add calls. Any new dependency mapper needs its own add
        // line here, and the capacity above should be raised to match.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.gt.module_chat.DataBinderMapperImpl());
        result.add(new cn.gt.module_main_ai.DataBinderMapperImpl());
        result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
        result.add(new com.gt.base.DataBinderMapperImpl());
        result.add(new com.gt.image.DataBinderMapperImpl());
        result.add(new com.gt.library.widget.DataBinderMapperImpl());
        result.add(new com.gt.library_push.DataBinderMapperImpl());
        result.add(new com.gt.library_skin.DataBinderMapperImpl());
        result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
        result.add(new com.gt.library_voice.DataBinderMapperImpl());
        result.add(new com.gt.lx5webviewlib.DataBinderMapperImpl());
        result.add(new com.gt.module.ad.DataBinderMapperImpl());
        result.add(new com.gt.module.address_book.DataBinderMapperImpl());
        result.add(new com.gt.module.logdata.DataBinderMapperImpl());
        result.add(new com.gt.module.main_dynamic.DataBinderMapperImpl());
        result.add(new com.gt.module.main_workbench.DataBinderMapperImpl());
        result.add(new com.gt.module.news.DataBinderMapperImpl());
        result.add(new com.gt.module.notice.DataBinderMapperImpl());
        result.add(new com.gt.module.passcard.DataBinderMapperImpl());
        result.add(new com.gt.module.personalcenter_feedback.DataBinderMapperImpl());
        result.add(new com.gt.module.search.DataBinderMapperImpl());
        result.add(new com.gt.module.webview.DataBinderMapperImpl());
        result.add(new com.gt.module_appcenter.DataBinderMapperImpl());
        result.add(new com.gt.module_file_manager.DataBinderMapperImpl());
        result.add(new com.gt.module_intelligent_ai.DataBinderMapperImpl());
        result.add(new com.gt.res.DataBinderMapperImpl());
        result.add(new com.gt.tablayoutlib.DataBinderMapperImpl());
        result.add(new com.gt.xutil.DataBinderMapperImpl());
        result.add(new com.welbefen.client.DataBinderMapperImpl());
        result.add(new com.welbefen.kit.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        // The ArrayList is returned as the declared List<DataBinderMapper> type, and no reference
        // to it is kept in this class.
        return result;
    }

    /**
     * Holder class: the JVM initializes a nested class only when its static field is first
     * touched, so this table is built on the first convertBrIdToString call and not when
     * DataBinderMapperImpl loads. Class-initialization locking makes the static block run once, so
     * concurrent first calls all see the table fully filled.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 305 matches the contiguous keys 0 through 304. SparseArray keeps its
         * keys sorted and finds them by binary search, so a lookup costs O(log n) with no boxing
         * of the int keys.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(305);

        static {
            // Each id appears once with its own name, and a second put on the same key would
            // replace the earlier name. Names are case-sensitive strings, so pairs such as
            // "messageBindEntity" (159) and "messagebindEntity" (162) are separate entries.
            sKeys.put(1, "ItemConversationCategoryViewModel");
            sKeys.put(2, "TextUtils");
            // Key 0 is put after keys 1 and 2. SparseArray.put inserts in sorted position, so this
            // order does not change any lookup result.
            sKeys.put(0, "_all");
            sKeys.put(3, "adViewModel");
            sKeys.put(4, "adapter");
            sKeys.put(5, "addAdministratorsViewModel");
            sKeys.put(6, "adddrssBookViewModel");
            sKeys.put(7, "addressAddCardViewModel");
            sKeys.put(8, "addressBookModel");
            sKeys.put(9, "addressBookViewModel");
            sKeys.put(10, "addressCardDetailViewModel");
            sKeys.put(11, "addressViewmodel");
            sKeys.put(12, "affiliatedCompanyViewModel");
            sKeys.put(13, "aiFeedbackViewModel");
            sKeys.put(14, "aiMainViewModel");
            sKeys.put(15, "aiWriteDialogViewModel");
            sKeys.put(16, "aiprogressViewModel");
            sKeys.put(17, "alreadyViewModel");
            sKeys.put(18, "appViewModel");
            sKeys.put(19, "applicationViewModel");
            sKeys.put(20, "applistViewmodel");
            sKeys.put(21, "articleViewModel");
            sKeys.put(22, "authorizationToken");
            sKeys.put(23, "avatarPicturesModel");
            sKeys.put(24, "bigPicTypeViewModel");
            sKeys.put(25, "bigVideoViewModel");
            sKeys.put(26, "blankFragmentViewModel");
            sKeys.put(27, "bodyText");
            sKeys.put(28, "boxesViewModel");
            sKeys.put(29, "cardEntity");
            sKeys.put(30, "cardsViewModel");
            sKeys.put(31, "cartoonModel");
            sKeys.put(32, "chatViewModel");
            sKeys.put(33, "checkPersonViewModel");
            sKeys.put(34, "childrenViewModel");
            sKeys.put(35, "clearCacheViewModel");
            sKeys.put(36, "collectionAllViewModel");
            sKeys.put(37, "collectionViewModel");
            sKeys.put(38, "commonFragmentWebViewModel");
            sKeys.put(39, "commonWebViewModel");
            sKeys.put(40, "companySecond");
            sKeys.put(41, "companysubordmodel");
            sKeys.put(42, "confirmDialog");
            sKeys.put(43, "contactCard");
            sKeys.put(44, "contactsViewModel");
            sKeys.put(45, "conversationCategoryViewModel");
            sKeys.put(46, "conversationViewModel");
            sKeys.put(47, "crumbViewModel");
            sKeys.put(48, "currentPhotoViewModel");
            sKeys.put(49, "currentPosition");
            sKeys.put(50, "currentViewModel");
            sKeys.put(51, "data");
            sKeys.put(52, "departMentViewModel");
            sKeys.put(53, "deptNamemodel");
            sKeys.put(54, "desc");
            sKeys.put(55, "digitalOnlyViewModel");
            sKeys.put(56, "digitalRecycleViewModel");
            sKeys.put(57, "dynamicModel");
            sKeys.put(58, "exceptionErrorViewModel");
            sKeys.put(59, "feedback");
            sKeys.put(60, "feedbackModel");
            sKeys.put(61, "feedbackcreateModel");
            sKeys.put(62, "feedbackcreatedModel");
            sKeys.put(63, "fileAndImageViewModel");
            sKeys.put(64, "fileFragmentWebViewModel");
            sKeys.put(65, "fileHelper");
            sKeys.put(66, "fileHelperViewModel");
            sKeys.put(67, "filePreviewViewModel");
            sKeys.put(68, "fileSize");
            sKeys.put(69, "fileViewModel");
            sKeys.put(70, "forwardMessageVideModel");
            sKeys.put(71, "groupManagerViewModel");
            sKeys.put(72, "gtAppMessageEntity");
            sKeys.put(73, "gtAppMessageViewModel");
            sKeys.put(74, "gtAppletsViewModel");
            sKeys.put(75, "gtEmpViewModel");
            sKeys.put(76, "gtMessageViewModel");
            sKeys.put(77, "healthViewModel");
            sKeys.put(78, "horizontalViewModel");
            sKeys.put(79, "hydrogenViewModel");
            sKeys.put(80, "imageUrl");
            sKeys.put(81, "imageViewModel");
            sKeys.put(82, "inSideViewModel");
            sKeys.put(83, "itemAddressCompany");
            sKeys.put(84, "itemAdministratorsViewModel");
            sKeys.put(85, "itemAiReminderViewModel");
            sKeys.put(86, "itemAlreadySelected");
            sKeys.put(87, "itemAppcenterListViewModel");
            sKeys.put(88, "itemCallModel");
            sKeys.put(89, "itemChatGroup");
            sKeys.put(90, "itemCloudVideoPersonAdd");
            sKeys.put(91, "itemCloudVideoPersonDelete");
            sKeys.put(92, "itemCollection");
            sKeys.put(93, "itemCollectionLocation");
            sKeys.put(94, "itemCommonUsedViewModel");
            sKeys.put(95, "itemCompany");
            sKeys.put(96, "itemCompanyName");
            sKeys.put(97, "itemCompanyType");
            sKeys.put(98, "itemConversationChatViewModel");
            sKeys.put(99, "itemConversationViewModel");
            sKeys.put(100, "itemCradViewModel");
            sKeys.put(101, "itemDefaultAddressBookViewModel");
            sKeys.put(102, "itemDefaultOrganizeViewModel");
            sKeys.put(103, "itemDefaultWorkViewModel");
            sKeys.put(104, "itemDepartViewModel");
            sKeys.put(105, "itemDigitalListViewModel");
            sKeys.put(106, "itemFileSelectMobileFileViewModel");
            sKeys.put(107, "itemFileSelectMobileFolderViewModel");
            sKeys.put(108, "itemFileViewModel");
            sKeys.put(109, "itemForwardMessage");
            sKeys.put(110, "itemGroupManagerViewModel");
            sKeys.put(111, "itemGroupViewModel");
            sKeys.put(112, "itemHeaderTitle");
            sKeys.put(113, "itemImageViewModel");
            sKeys.put(114, "itemIndicatorViewModel");
            sKeys.put(115, "itemMessageRecordViewModel");
            sKeys.put(116, "itemModel");
            sKeys.put(117, "itemMore");
            sKeys.put(118, "itemOrganizeViewModel");
            sKeys.put(119, "itemPeopleViewModel");
            sKeys.put(120, "itemPerson");
            sKeys.put(121, "itemPersonSortConversation");
            sKeys.put(122, "itemRecordViewModel");
            sKeys.put(123, "itemScheduleViewModel");
            sKeys.put(124, "itemSearchArticleDefaultViewModel");
            sKeys.put(125, "itemSearchConversation");
            sKeys.put(126, "itemSearchDefaultApplication");
            sKeys.put(127, "itemSearchDefaultScheduleViewmodel");
            sKeys.put(128, "itemSearchFileManagerViewModel");
            sKeys.put(129, "itemSearchFileViewModel");
            sKeys.put(130, "itemSearchWorkViewModel");
            sKeys.put(131, "itemSelectFileManagerCategoryViewModel");
            sKeys.put(132, "itemSelectFileManagerViewModel");
            sKeys.put(133, "itemSelectMobileFileViewModel");
            sKeys.put(134, "itemSelectMobileFolderViewModel");
            sKeys.put(135, "itemSelectViewModel");
            sKeys.put(136, "itemSelectWechatViewModel");
            sKeys.put(137, "itemTextViewModel");
            sKeys.put(138, "itemViewModel");
            sKeys.put(139, "itemViewModle");
            sKeys.put(140, "itemVoiceMessage");
            sKeys.put(141, "itemviewmodel");
            sKeys.put(142, "itemviewmodelItemFileViewModel");
            sKeys.put(143, "itemviewmodelWeekAddViewModel");
            sKeys.put(144, "itemviewmodelWeekAllDayViewModel");
            sKeys.put(145, "itemviewmodelWeekHalfDayViewModel");
            sKeys.put(146, "lableViewModel");
            sKeys.put(147, "lableViewModelAddressbook");
            sKeys.put(148, "lableViewModelAll");
            sKeys.put(149, "lableViewModelTime");
            sKeys.put(150, "lineCountObservable");
            sKeys.put(151, "listAffairViewmodel");
            sKeys.put(152, "listMeetingViewmodel");
            sKeys.put(153, "listSuperViseViewmodel");
            sKeys.put(154, "listviewmodel");
            sKeys.put(155, "mAddressBookContainerViewModel");
            sKeys.put(156, "matrix_adapter");
            sKeys.put(157, "meetingInfoViewModel");
            sKeys.put(158, "meetingviewModel");
            sKeys.put(159, "messageBindEntity");
            sKeys.put(160, "messageForwardBean");
            sKeys.put(161, "messageViewModel");
            sKeys.put(162, "messagebindEntity");
            sKeys.put(163, "more_adapter");
            sKeys.put(164, "myCollectionModel");
            sKeys.put(165, "myCompanyModel");
            sKeys.put(166, "myScheduleMonthviewModel");
            sKeys.put(167, "myScheduleWeekviewModel");
            sKeys.put(168, "mychatGroupViewModel");
            sKeys.put(169, "newChatMessageViewModel");
            sKeys.put(170, "newItemSearchRecordViewModel");
            sKeys.put(171, "newSearchRecordModel");
            sKeys.put(172, "noticeViewModel");
            sKeys.put(173, "notificationMessage");
            sKeys.put(174, "oneImageArticleViewModel");
            sKeys.put(175, "origin");
            sKeys.put(176, "outSideViewModel");
            sKeys.put(177, "passCardViewModel");
            sKeys.put(178, "personAvatarUrl");
            sKeys.put(179, "personDetails");
            sKeys.put(180, "personSettingViewModel");
            sKeys.put(181, "picTypeViewModel");
            sKeys.put(182, "placeholderImage");
            sKeys.put(183, "position");
            sKeys.put(184, "receiveConversationApp");
            sKeys.put(185, "receiveInitViewModel");
            sKeys.put(186, "receiveVideoMeeting");
            sKeys.put(187, "receiveViewModel");
            sKeys.put(188, "recordBigOneModel");
            sKeys.put(189, "recordBigPicModel");
            sKeys.put(190, "recordBigTwoModel");
            sKeys.put(191, "recordBigVideoModel");
            sKeys.put(192, "recordCombineForwardModel");
            sKeys.put(193, "recordEmpModel");
            sKeys.put(194, "recordFileModel");
            sKeys.put(195, "recordGroupAnnouncementModel");
            sKeys.put(196, "recordMeetingModel");
            sKeys.put(197, "recordMessageViewModel");
            sKeys.put(198, "recordMultipleLinesModel");
            sKeys.put(199, "recordNormalModel");
            sKeys.put(200, "recordPicModel");
            sKeys.put(201, "recordResultModel");
            sKeys.put(202, "recordShareLinkModel");
            sKeys.put(203, "recordSmallOneModel");
            sKeys.put(204, "recordSmallTwoModel");
            sKeys.put(205, "recordStyleOneModel");
            sKeys.put(206, "recordTextModel");
            sKeys.put(207, "recordVideoModel");
            sKeys.put(208, "recordViewModel");
            sKeys.put(209, "reminderViewModel");
            sKeys.put(210, "resultViewModel");
            sKeys.put(211, "richTextInfoViewModel");
            sKeys.put(212, "searchChatViewModel");
            sKeys.put(213, "searchInsideViewModel");
            sKeys.put(214, "searchListChatViewModel");
            sKeys.put(215, "searchViewModel");
            sKeys.put(216, "secondAddressViewModel");
            sKeys.put(217, "secondApplicationsViewModel");
            sKeys.put(218, "secondFastServiceViewModel");
            sKeys.put(219, "secondFastWordsViewModel");
            sKeys.put(220, "secondItemCommunicationSignalViewModel");
            sKeys.put(221, "secondOrganizeViewModel");
            sKeys.put(222, "secondScheduleViewModel");
            sKeys.put(223, "secondViewModel");
            sKeys.put(224, "secondWorkViewModel");
            sKeys.put(225, "selectChartViewModel");
            sKeys.put(226, "selectHorizontalPeopleViewmodel");
            sKeys.put(227, "sendConversationApp");
            sKeys.put(228, "sendVideoMeeting");
            sKeys.put(229, "sendViewModel");
            sKeys.put(230, "senderName");
            sKeys.put(231, "senderNameIsShow");
            sKeys.put(232, "senderNameShow");
            sKeys.put(233, "settingCategoryViewModel");
            sKeys.put(234, "shareLinkViewModel");
            sKeys.put(235, "shareViewModel");
            sKeys.put(236, "simpleImageViewModel");
            sKeys.put(237, "simpleUserViewModel");
            sKeys.put(238, "simpleViewModel");
            sKeys.put(239, "sortViewModel");
            sKeys.put(240, "sourceAvatarUrl");
            sKeys.put(241, "sourceBgDrawable");
            sKeys.put(242, "sourceName");
            sKeys.put(243, "spanCount");
            sKeys.put(244, "subcriptCardViewModel");
            sKeys.put(245, "subscriptCardViewModel");
            sKeys.put(246, "subscriptTextViewModel");
            sKeys.put(247, "subscriptToDayViewModel");
            sKeys.put(248, "sunbordviemodel");
            sKeys.put(249, "superviseViewModel");
            sKeys.put(250, "systemViewModel");
            sKeys.put(251, "textArticleViewModel");
            sKeys.put(252, "textSubscriptEntity");
            sKeys.put(253, "threeImageImageArticleViewModel");
            sKeys.put(254, "title");
            sKeys.put(255, "topic");
            sKeys.put(256, "topic_adapter");
            sKeys.put(257, "txtCount");
            sKeys.put(258, "type");
            sKeys.put(259, "unknowViewModel");
            sKeys.put(260, "videoTypeViewModel");
            sKeys.put(261, "videoViewModel");
            sKeys.put(262, "view");
            sKeys.put(263, "viewInterItemViewModel");
            sKeys.put(264, "viewModel");
            sKeys.put(265, "viewModelAddressbookRecord");
            sKeys.put(266, "viewModelAll");
            sKeys.put(267, "viewModelCateGory");
            sKeys.put(268, "viewModelCommunication");
            sKeys.put(269, "viewModelContacts");
            sKeys.put(270, "viewModelContactsChild");
            sKeys.put(271, "viewModelCreateInterview");
            sKeys.put(272, "viewModelDocument");
            sKeys.put(273, "viewModelFileCateGory");
            sKeys.put(274, "viewModelFileCategoryFragment");
            sKeys.put(275, "viewModelFileManager");
            sKeys.put(276, "viewModelFileSearch");
            sKeys.put(277, "viewModelFragment");
            sKeys.put(278, "viewModelGroup");
            sKeys.put(279, "viewModelInfoViewModel");
            sKeys.put(280, "viewModelInterViewInfo");
            sKeys.put(281, "viewModelInterview");
            sKeys.put(282, "viewModelMobile");
            sKeys.put(283, "viewModelNews");
            sKeys.put(284, "viewModelNewsCenterist");
            sKeys.put(285, "viewModelNewsSpeciallyViewmodel");
            sKeys.put(286, "viewModelRecentlyFragment");
            sKeys.put(287, "viewModelRecord");
            sKeys.put(288, "viewModelScheduleSchedule");
            sKeys.put(289, "viewModelSearch");
            sKeys.put(290, "viewModelSearchDefaultItem");
            sKeys.put(291, "viewModelSearchList");
            sKeys.put(292, "viewModelWechat");
            sKeys.put(293, "viewNewsCenterItemViewModel");
            sKeys.put(294, "viewNewsItemViewModel");
            sKeys.put(295, "viewNewsSpeciallyItemViewModel");
            sKeys.put(296, "viewmodel");
            sKeys.put(297, "viewmodelCommunicationsignal");
            sKeys.put(298, "viewmodelSearch");
            sKeys.put(299, "viewmodelWords");
            sKeys.put(300, "vm");
            sKeys.put(301, "webViewDefaultViewModel");
            sKeys.put(302, "wordViewModel");
            sKeys.put(303, "workMenuviewModel");
            sKeys.put(304, "workbenchDigitalEnterpriseViewModel");
        }
    }

    /**
     * Holder for the tag-to-layout table, built on the first getLayoutId call with a non-null tag.
     * Each key must match, character for character, the literal that getDataBinder compares for
     * the same layout. If the two drift apart, a tag resolved here would be rejected there with
     * IllegalArgumentException.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Six entries, one per layout handled by getDataBinder, keyed by the exact tag string and
         * valued with the R.layout id.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            // The fully qualified R here names the same class as the unqualified R used in
            // INTERNAL_LAYOUT_ID_LOOKUP, because both resolve to this package's R. As a result,
            // getLayoutId("layout/activity_main_0") returns the very id that
            // INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
            sKeys.put("layout/activity_main_0", com.gt.module.main.R.layout.activity_main);
            sKeys.put("layout/activity_workbench_0", com.gt.module.main.R.layout.activity_workbench);
            sKeys.put("layout/fragment_simple_0", com.gt.module.main.R.layout.fragment_simple);
            sKeys.put("layout/item_simple_image_viewmodel_0", com.gt.module.main.R.layout.item_simple_image_viewmodel);
            sKeys.put("layout/item_simple_textview_viewmodel_0", com.gt.module.main.R.layout.item_simple_textview_viewmodel);
            sKeys.put("layout/item_simple_userinfo_viewmodel_0", com.gt.module.main.R.layout.item_simple_userinfo_viewmodel);
        }
    }
}
