package androidx.databinding;

/**
 * The app-level mapper the data-binding compiler generates: DataBindingUtil loads it by this name.
 * It adds the mapper of each module in the build; MergedDataBinderMapper adds their dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The host's activity_main is the one the build keeps (as the app's resources win over its
        // libraries'), so its binding is asked first, before the workbench's of the same name
        addMapper(new com.gt.module.main.DataBinderMapperImpl());
        addMapper(new com.gt.base.DataBinderMapperImpl());
        addMapper(new com.gt.library_voice.DataBinderMapperImpl());
        addMapper(new com.gt.module.logdata.DataBinderMapperImpl());
        addMapper(new com.gt.lx5webviewlib.DataBinderMapperImpl());
        addMapper(new com.gt.scanner.DataBinderMapperImpl());
        addMapper(new com.gt.tablayoutlib.DataBinderMapperImpl());
        addMapper(new cn.gt.igt.library_addresspicker.DataBinderMapperImpl());
        addMapper(new cn.gt.igt.library_selector.DataBinderMapperImpl());
        addMapper(new cn.gt.igt.library_ucrop.DataBinderMapperImpl());
        addMapper(new com.welbefen.kit.DataBinderMapperImpl());
        addMapper(new com.gt.module.ad.DataBinderMapperImpl());
        addMapper(new cn.gt.module_chat.DataBinderMapperImpl());
        addMapper(new com.gt.conversation.DataBinderMapperImpl());
        addMapper(new com.gt.conversation_category.DataBinderMapperImpl());
        addMapper(new com.gt.module_cloud_video.DataBinderMapperImpl());
        addMapper(new com.gt.command_room_mobile.DataBinderMapperImpl());
        addMapper(new com.gt.module_intelligent_ai.DataBinderMapperImpl());
        addMapper(new com.gt.module.notice.DataBinderMapperImpl());
        addMapper(new com.gt.module.passcard.DataBinderMapperImpl());
        addMapper(new com.gt.module.personalcenter_feedback.DataBinderMapperImpl());
        addMapper(new com.gt.module.personnel_details.DataBinderMapperImpl());
        addMapper(new com.gt.library_push.DataBinderMapperImpl());
        addMapper(new com.gt.module.main_home_tabs.DataBinderMapperImpl());
        addMapper(new com.gt.module.webview.DataBinderMapperImpl());
        addMapper(new com.gt.module_file_manager.DataBinderMapperImpl());
        addMapper(new com.gt.module_document.DataBinderMapperImpl());
        addMapper(new com.gt.module.address_book.DataBinderMapperImpl());
        addMapper(new com.gt.module.address_crumbs.DataBinderMapperImpl());
        addMapper(new com.gt.module.search.DataBinderMapperImpl());
        addMapper(new com.gt.card.DataBinderMapperImpl());
        addMapper(new com.gt.cards.DataBinderMapperImpl());
        addMapper(new com.gt.module_appcenter.DataBinderMapperImpl());
        addMapper(new com.gt.module.main_dynamic.DataBinderMapperImpl());
        addMapper(new com.gt.module.news.DataBinderMapperImpl());
        addMapper(new com.gt.module.communicationsignal.DataBinderMapperImpl());
        addMapper(new com.gt.module.dynamic_company.DataBinderMapperImpl());
        addMapper(new cn.gt.module_main_ai.DataBinderMapperImpl());
        addMapper(new com.gt.module_smart_screen.DataBinderMapperImpl());
        addMapper(new com.gt.module.main_workbench.DataBinderMapperImpl());
    }
}
